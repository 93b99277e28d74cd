package app.gallery.ui

import app.album.dialog.CleanupConfirmDialog
import app.data.entity.CachedPage
import app.gallery.dialog.task.SelectionTracker
import app.gallery.event.OboTreeWriter
import bus.core.ObReplyAdapter

class ImageDeleteAction(
    private val items: List<CachedPage>
) : CleanupConfirmDialog.ActionListener {
    override fun onCancel() {

    }

    override fun delete() {
        SelectionTracker.instance().updateSelection(items, true)
        ObReplyAdapter.get().post(OboTreeWriter(true))

    }
}
