/*
 * Confirmation-dialog listener: cancel does nothing, while delete hands its pages to
 * SelectionTracker with flag true, then posts an OboTreeWriter(true) event on the default
 * EventBus.
 */
package app.gallery.ui

import app.album.dialog.CleanupConfirmDialog
import app.data.entity.CachedPage
import app.gallery.dialog.task.SelectionTracker
import app.gallery.event.OboTreeWriter
import org.greenrobot.eventbus.EventBus

class ImageDeleteAction(
    private val items: List<CachedPage>
) : CleanupConfirmDialog.ActionListener {
    override fun onCancel() {

    }

    override fun delete() {
        SelectionTracker.instance.updateSelection(items, true)
        EventBus.getDefault().post(OboTreeWriter(true))

    }
}
