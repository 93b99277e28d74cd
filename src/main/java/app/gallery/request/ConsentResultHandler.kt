package app.gallery.request

import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus

/** The answer to the system's delete prompt: once allowed, the item counts as removed. */
class ConsentResultHandler(private val onStatus: (RemoveStatus) -> Unit) : (Boolean) -> Unit {
    override fun invoke(allowed: Boolean) {
        if (allowed) {
            onStatus(RemoveStatus.REMOVED)
        }
    }
}
