/*
 * Removes the currently selected downloads that match a loaded track from the fragment's media
 * section. run() copies the selection, creates a RequestQueue on the fragment and enqueues the
 * items with a MediaLoadCallback. The callback then, on the main thread, takes each matching item
 * out of the section, the repository, the selection manager and the event stream. Finally it hides
 * the loading indicator.
 */
package app.clean.fragment

import app.ad.functional.DownloadInfo
import app.ad.functional.ValueConsumer
import app.clean.tx.entry.TypedEntry as CleanEvent
import app.gallery.request.RequestQueue
import app.media.model2.Track
import org.greenrobot.eventbus.EventBus
import app.clean.tx.selection.SelectionManager
import app.storage.util.ScopeHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaLoadTask(private val fragment: ImageCleanFragment) : Runnable {
    override fun run() {
        try {
            val toRemove = ArrayList<DownloadInfo>()
            // The items are copied into a new list, so the removeItem calls made later by the
            // callback do not change the list being iterated.
            toRemove.addAll(SelectionManager.instance.selectedItems)
            // The queue is stored on the fragment before enqueueing, so the fragment holds the
            // presenter that is running this request.
            fragment.cleanPresenter = RequestQueue()
            fragment.cleanPresenter?.enqueueAll(
                fragment.requireActivity(), toRemove, MediaLoadCallback(
                    toRemove
                )
            )
        } catch (e : Exception) {

        }



    }
    /**
     * Holds the copied list. Every accept call walks it again from the start.
     */
    inner class MediaLoadCallback(val list : List<DownloadInfo>) : ValueConsumer<Track?> {
        override fun accept(medium: Track?) {
            val iterator : Iterator<DownloadInfo> = list.iterator()
            // All section, repository and selection updates, and hideLoading, run on the main
            // dispatcher, whatever thread delivers the track.
            ScopeHelper.launch {
                withContext(Dispatchers.Main) {
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        // An item matches when its source artist equals the track's artist. A null
                        // track matches nothing, but the loading indicator is still hidden.
                        if (medium != null && item.source!!.artist == medium.artist) {
                            val mediaSection = ImageCleanFragment.modelOf(fragment).section
                            if (mediaSection != null) {
                                // The item's timestamp is subtracted from the section's running
                                // total. For example, a total of 500 minus a timestamp of 120
                                // leaves 380.
                                mediaSection.sortKey = mediaSection.sortKey!! - item.timestamp
                            }
                            (mediaSection!!.items as MutableList<DownloadInfo>).remove(item)
                            ImageCleanFragment.modelOf(fragment).repository.update(mediaSection)
                            SelectionManager.instance.removeItem(item)
                            // Each removed item posts its own event with type 2 carrying the
                            // updated section.
                            EventBus.getDefault().post(CleanEvent(2, ImageCleanFragment.modelOf(fragment).section!!))
                        }
                    }
                    // This runs after the loop, so loading hides once, even when nothing matched.
                    fragment.hideLoading()
                }
            }
        }
    }





}
