/*
 * Switches the owning gallery activity's drag state to DELETE, and writes it only when it differs.
 */
package app.gallery.ui

import app.ui.text.GalleryActivity

class DeleteDragAction(val owner: GalleryActivity) : () -> Unit {

    override fun invoke() {
        val drag = GalleryActivity.GalleryDrag.DELETE
        if (owner.dragState != drag) {
            owner.dragState = drag
        }
    }
}
