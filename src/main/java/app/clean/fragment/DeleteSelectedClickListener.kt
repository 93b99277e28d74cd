/*
 * Confirms and then deletes the media currently selected in the shared SelectionManager for a
 * DocumentCleanFragment. A click with items selected picks a label from the fragment model's mode,
 * reports it, and opens a NormalDialogFragment. Confirming deletes each selected item, drops it
 * from the model's section, saves the section and posts a CleanEvent for it, then clears the
 * selection. Cancelling only logs an event. Both callbacks read the mode again when they run, not
 * when the click happened.
 */
package app.clean.fragment

import android.text.SpannableStringBuilder
import android.view.View
import app.ad.functional.DownloadInfo as CleanMedia
import app.clean.tx.entry.TypedEntry as CleanEvent
import app.clean.tx.selection.SelectionManager
import app.tracking.events.EventTracker
import app.analytics.gate.HookDispatcher
import app.util.codec.string.internal.StringDecoder
import app.util.report.internal.ReportHelper
import com.vellafen.module.widget.dialog.NormalDialogFragment
import org.greenrobot.eventbus.EventBus

/**
 * Reports the click and asks for confirmation before deleting the selected media.
 */
class DeleteSelectedClickListener(val fragment: DocumentCleanFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val manager = SelectionManager.instance
        val selected = manager.selectedItems

        // Check if any items are selected
        if (selected.isEmpty()) {
            // With nothing selected, nothing is reported and no dialog opens.
            return
        }

        // Only modes 2 and 4 have their own labels; any other value, such as 3 or 0, takes the
        // else branch.
        val type = DocumentCleanFragment.modelOf(fragment).mode

        val mediaName = when (type) {
            2 -> oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 245)
            4 -> StringDecoder.decode(byteArrayOf(), 14)
            else -> oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 137)
        }

        // The label is passed here and then added again to the returned map under a second key
        // before the report is sent.
        val map = ReportHelper.paramsOf(byteArrayOf(), 170, mediaName)

        map.put(StringDecoder.decode(byteArrayOf(), 197), mediaName)

        ReportHelper.report(byteArrayOf(), 6, HookDispatcher, map)

        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        val activity = fragment.requireActivity()

        // This runs only after the dialog's right button is pressed, and it loops over the
        // collection captured in selected at click time.
        val rightCallback: () -> Unit = {
            val media: String

            val type1 = DocumentCleanFragment.modelOf(fragment).mode

            val click = StringDecoder.decode(byteArrayOf(), 212)

            when (type1) {
                2 -> {
                    media = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 245)
                }

                4 -> {
                    media = StringDecoder.decode(byteArrayOf(), 14)
                }

                else -> {
                    media = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 137)
                }
            }

            EventTracker.onEvent(click, media)


            for (item in selected) {

                // The item is deleted even when it is not part of the current section.
                DocumentCleanFragment.deleteMedia(fragment, item)

                // 移除删除记录
                if (DocumentCleanFragment.modelOf(fragment).section?.items?.contains(item) == true) {

                    (DocumentCleanFragment.modelOf(fragment).section?.items as MutableCollection<CleanMedia>).remove(item)
                    // The section's sortKey drops by the removed item's timestamp, so sortKey 500
                    // and timestamp 120 leave 380. A null sortKey makes !! throw
                    // NullPointerException.
                    DocumentCleanFragment.modelOf(fragment).section?.sortKey =
                        DocumentCleanFragment.modelOf(fragment).section?.sortKey!! - item.timestamp

                    DocumentCleanFragment.modelOf(fragment).repository.update(DocumentCleanFragment.modelOf(fragment).section)

                }

                // One event is posted per deleted item, whether or not the section held it. A null
                // section throws here.
                EventBus.getDefault().post(
                    CleanEvent(
                        4,
                        DocumentCleanFragment.modelOf(fragment).section!!
                    )
                )

            }

            manager.selectedItems.removeAll(selected)
            manager.selectedLive.setValue(manager.selectedItems)
        }
        // Cancelling only logs the event and leaves the selection as it was.
        val leftCallback: () -> Unit = {
            val mediaName: String

            val type1 = DocumentCleanFragment.modelOf(fragment).mode

            val cancel = StringDecoder.decode(byteArrayOf(), 114)

            when (type1) {
                2 -> {
                    mediaName = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 245)
                }

                4 -> {
                    mediaName = StringDecoder.decode(byteArrayOf(), 14)
                }

                else -> {
                    mediaName = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 137)
                }
            }

            EventTracker.onEvent(cancel, mediaName)

        }

        // 确认弹窗
        val builder = SpannableStringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 74))

        // The right button is bound to rightCallback, which deletes, and the left button to
        // leftCallback, which cancels.
        val bean = NormalDialogFragment.DialogBean(
            title = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 85),
            description = builder,
            rightText = StringDecoder.decode(byteArrayOf(), 214),
            leftText = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 96),
            rightCallback = rightCallback,
            leftCallback = leftCallback
        )

        val dialog = NormalDialogFragment.newInstance(bean)

        dialog.show(
            activity.supportFragmentManager,
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 216)
        )

    }

}
