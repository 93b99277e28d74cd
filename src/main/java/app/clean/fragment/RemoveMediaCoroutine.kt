/*
 * On the main thread, removes each downloaded entry whose track matches the target from the
 * fragment's current section, then updates the section's sort key, repository, selection and event
 * subscribers, and finally hides the loading indicator.
 */
package app.clean.fragment

import app.ad.functional.DownloadInfo
import app.clean.tx.entry.TypedEntry
import app.clean.tx.selection.SelectionManager
import app.media.model2.Track
import com.vellafen.module.cyleLor.VideoCleanFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Ref

class RemoveMediaCoroutine(
    private val owner: MediaRemoval.Callback2,
    private val itemsHolder: Ref.ObjectRef<MutableIterator<DownloadInfo>>,
    private val targetItem: Track?
) {
    suspend fun invokeSuspend() {
        withContext(Dispatchers.Main) {
            // The iterator is shared through the Ref, so this loop drains it for the caller too.
            // With a null target it is consumed with no changes, and every match is removed, not
            // just the first.
            while (itemsHolder.element.hasNext()) {
                val item = itemsHolder.element.next()
                if (targetItem == null) continue
                val track = item.source!!
                if (track.trackId != targetItem.trackId) continue
                val section = VideoCleanFragment.modelOf(owner.fragment).section
                if (section != null) {
                    val sortKey = section.sortKey
                    // Example: a sort key of 1000 and an item timestamp of 250 leave 750. A null
                    // sort key throws here.
                    section.sortKey = sortKey!! - item.timestamp
                }
                (section?.items as MutableList<DownloadInfo>?)?.remove(item)
                VideoCleanFragment.modelOf(owner.fragment).repository.setValue(section)
                SelectionManager.instance.removeItem(item)
                VideoCleanFragment.modelOf(owner.fragment).section?.let {
                    EventBus.getDefault().post(TypedEntry(2, it))
                }
            }
            // Runs after the loop whether or not anything matched.
            owner.fragment.hideLoading()
        }
    }
}
