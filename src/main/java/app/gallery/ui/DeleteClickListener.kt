package app.gallery.ui

import android.view.View
import app.album.dialog.CleanupConfirmDialog
import app.gallery.preview.PreviewActivity

/** The preview page's delete button: asks in the bin's confirm dialog, then drops the shown item (ImageDeleteAction). */
internal class DeleteClickListener(private val owner: PreviewActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val item = owner.items.getOrNull(owner.currentIndex) ?: return
        val dialog = CleanupConfirmDialog()
        dialog.setItems(arrayListOf(item), owner.previewId)
        dialog.setListener(ImageDeleteAction(listOf(item)))
        dialog.show(owner.supportFragmentManager, CleanupConfirmDialog::class.java.simpleName)
    }
}
