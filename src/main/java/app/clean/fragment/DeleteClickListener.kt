/*
 * Handles a click by logging an event tagged with the fragment's mode and asking its media
 * repository to show a dialog for the shared selection. The dialog gets two callbacks. One logs,
 * shows a loading state, blocks dismissal by outside touch and starts a MediaLoadTask that it
 * keeps as the fragment's pending action. The other only logs. Nothing happens when the selection
 * is empty or the repository is null.
 */
package app.clean.fragment

import android.view.View
import app.clean.tx.selection.SelectionManager
import app.tracking.events.EventTracker
import app.util.strings.StringDecryptorHelper
import support.codec.StringDecoder

class DeleteClickListener(
    private val dialog: ImageCleanFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val items = SelectionManager.instance.selectedItems
        // An empty selection ends the click with no event logged and no dialog shown.
        if (items.isNotEmpty()) {
            val mode = ImageCleanFragment.modelOf(dialog).mode
            // Mode 2 and mode 4 each pick their own label, and every other mode shares a third;
            // the same choice is made again inside both callbacks.
            val type = if (mode == 2) {
                StringDecoder.decode(byteArrayOf(), 245)
            } else if (mode == 4) {
                StringDecryptorHelper.decrypt(byteArrayOf(), 14)
            } else {
                StringDecoder.decode(byteArrayOf(), 137)
            }
            EventTracker.logClick(
                StringDecryptorHelper.decrypt(byteArrayOf(), 49),
                type
            )
            val repository = dialog.mediaRepository
            // With no repository the click event is still logged, but no dialog appears.
            if (repository != null) {
                val activity = dialog.requireActivity()
                repository.showDialog(
                    activity,
                    items,
                    {
                        // The mode is read again here, so the label matches the mode at the time
                        // the callback runs.
                        val mode = ImageCleanFragment.modelOf(dialog).mode
                        val type = if (mode == 2) {
                            StringDecoder.decode(byteArrayOf(), 245)
                        } else if (mode == 4) {
                            StringDecryptorHelper.decrypt(byteArrayOf(), 14)
                        } else {
                            StringDecoder.decode(byteArrayOf(), 137)
                        }
                        EventTracker.logClick(
                            StringDecryptorHelper.decrypt(byteArrayOf(), 127),
                            type
                        )
                        dialog.showLoading(StringDecryptorHelper.decrypt(byteArrayOf(), 15))
                        // This is turned off before the task starts, so touching outside cannot
                        // dismiss the fragment while the loading state shows.
                        dialog.setCanceledOnTouchOutside(false)
                        val task = MediaLoadTask(dialog)
                        // The task is stored as pendingAction before run() is called, so the
                        // fragment already holds it while it runs.
                        dialog.pendingAction = task
                        task.run()
                    },
                    {
                        val mode = ImageCleanFragment.modelOf(dialog).mode
                        val type = if (mode == 2) {
                            StringDecoder.decode(byteArrayOf(), 245)
                        } else if (mode == 4) {
                            StringDecryptorHelper.decrypt(byteArrayOf(), 14)
                        } else {
                            StringDecoder.decode(byteArrayOf(), 137)
                        }
                        EventTracker.logClick(
                            StringDecryptorHelper.decrypt(byteArrayOf(), 29),
                            type
                        )
                    },
                    StringDecoder.decode(byteArrayOf(), 248)
                )
            }
        }
    }
}
