/*
 * Reacts to the removal result for one track: a completed removal launches RemoveItemSuspend, and
 * a permission rejection stores this handler on the activity.
 */
package app.gallery.ui

import app.storage.util.ScopeHelper
import app.media.model2.Track
import app.ui.text.GalleryActivity
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus

internal class RemoveStatusHandler(
    private val activity: GalleryActivity,
    private val item: Track,
) : (RemoveStatus) -> Unit {
    override fun invoke(status: RemoveStatus) {
        when (status) {
            RemoveStatus.REMOVED -> {
                // The contains check skips the update when the track is already gone, so a
                // repeated REMOVED does not remove or refresh twice.
                if (activity.items.contains(item)) {
                    ScopeHelper.launch {
                        RemoveItemSuspend(activity, item).invoke()
                    }
                }
            }

            RemoveStatus.REJECT_BY_PERMISSION -> {
                // Keeps this handler, with its track, on the activity as pendingAction, wrapped in
                // RefreshAction.
                activity.pendingAction = RefreshAction(this)
            }
        }
    }
}
