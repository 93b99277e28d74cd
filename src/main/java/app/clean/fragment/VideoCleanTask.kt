/*
 * Deletes the items currently selected in SelectionManager for a VideoCleanFragment. run copies
 * the selection, stores a new MediaRepository on the fragment and enqueues the whole list. Each
 * callback then launches a coroutine that takes the next item from a single shared iterator and
 * deletes its content Uri through the ContentResolver on the IO dispatcher. Exceptions in setup or
 * deletion are caught and dropped.
 */
package app.clean.fragment

import app.ad.functional.DownloadInfo
import app.core.di.AppComponentHolder
import app.media.model2.Track
import app.gallery.request.RequestQueue as MediaRepository
import app.clean.tx.selection.SelectionManager
import app.storage.util.ScopeHelper
import com.vellafen.module.cyleLor.VideoCleanFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoCleanTask(val fragment: VideoCleanFragment) : Runnable {
    override fun run() {
        try {
            // A copy is used so that later changes to the selection do not alter the list being
            // iterated.
            val items = mutableListOf<DownloadInfo>().apply { addAll(SelectionManager.instance.selectedItems) }

            fragment.mediaRepository = MediaRepository()
            val repo = fragment.mediaRepository ?: return

            // one iterator for all the callbacks: each one deletes the next selected item
            var iter = items.iterator()
            repo.enqueueAll(fragment.requireActivity(), items) { track: Track? ->
                ScopeHelper.launch {
                    // Once the iterator is used up, any further callbacks do nothing.
                    if (iter.hasNext()) {
                        val info = iter.next()
                        // delete on the IO dispatcher
                        withContext(Dispatchers.IO) {
                            try {
                                // Items without a content Uri are skipped.
                                info.contentUri?.let { uri ->
                                    AppComponentHolder.baseAppComponent.context
                                        .contentResolver.delete(uri, null, null)
                                }
                            } catch (e: Exception) {
                                null
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
