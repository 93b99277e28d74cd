/*
 * Removes one track from the gallery activity, then refreshes the pager, both adapters and the
 * selected-size label, and finally calls refreshState. Being a suspend invoke lets callers start
 * it from a coroutine, and withContext moves all the view and adapter work onto Dispatchers.Main.
 */
package app.gallery.ui

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.analytics.gate.HookDispatcher
import app.common.text.TextJoiner
import app.crypto.codec.XorBase64Decoder
import app.media.model2.Track
import app.ui.text.GalleryActivity
import app.lib.base.common.util.format.SizeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RemoveItemSuspend(
    private val activity: GalleryActivity,
    private val item: Track,
) {
    /**
     * run lets the empty-selection branch leave with return@run and still fall through to
     * refreshState below.
     */
    suspend operator fun invoke() = withContext(Dispatchers.Main) {
        run {
            activity.items.remove(item)
            activity.refreshPager()

            // Both adapters get the same shrunken items list before notifyDataSetChanged, so each
            // rebinds without the removed track.
            activity.thumbAdapter.items = activity.items

            activity.gridAdapter.items = activity.items
            activity.gridAdapter.notifyDataSetChanged()

            activity.thumbAdapter.notifyDataSetChanged()

            HookDispatcher.dispatch(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 252))

            activity.selectedItems.remove(item)

            val list = activity.selectedItems
            // With no selections left, the label gets a fixed text and the sum below is skipped.
            if (list.isNullOrEmpty()) {
                val totalSizeView = activity.getBinding().totalSizeView
                totalSizeView.text = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 85)
                return@run
            }

            // Shows the summed size of the selected items, the value part coloured
            val totalBytes = list.sumOf { it.durationMs }
            // The total sums durationMs over the selections; for example, 1500 and 2500 give 4000,
            // which is then split into a number part and a unit part.
            val sizePart = SizeFormatter.formatNumber(totalBytes)
            val unitPart = SizeFormatter.formatUnit(totalBytes)
            val sizeString = SpannableStringBuilder()
                .append(XorBase64Decoder.decode(byteArrayOf(), 46))
                .append(
                    SpannableStringBuilder().apply {
                        append(TextJoiner.join(sizePart, unitPart))
                        // The span runs from 0 to length of the joined value only, so the prefix
                        // stays uncoloured; EXCLUSIVE_INCLUSIVE would also colour text appended at
                        // its end.
                        setSpan(
                            ForegroundColorSpan(Color.parseColor(XorBase64Decoder.decode(byteArrayOf(), 207))),
                            0,
                            length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
                        )
                    },
                )
            val totalSizeView = activity.getBinding().totalSizeView
            totalSizeView.text = sizeString
        }
        activity.refreshState()
    }
}
