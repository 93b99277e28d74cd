package app.gallery.ui

import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus

/** A removal the system asked the user about: once allowed, the photo counts as removed. */
internal class RefreshAction(private val handler: RemoveStatusHandler) : () -> Unit {
    override fun invoke() {
        handler.invoke(RemoveStatus.REMOVED)
    }
}
