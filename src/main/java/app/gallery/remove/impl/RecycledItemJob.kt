/*
 * Restores a recycled CachedPage to the media store. An item for which hasUrl() is true is added
 * back as an image. Otherwise, an item whose url starts with a fixed prefix is inserted as a
 * video. In either branch, its recycled record is deleted afterwards.
 */
package app.gallery.remove.impl

import app.data.entity.CachedPage
import app.gallery.dialog.task.Task
import app.gallery.repository.RecycledRepository
import app.media.query.MediaImageStore
import app.media.query.VideoMediaIndexer
import app.progress.context.ApplicationContext
import com.vellafen.gallery.datebase.GalleryDataBase

/**
 * Puts a recycled item back into the media store and drops its recycled record.
 */
class RecycledItemJob(
    val param: Task.Param
): Task {

    override fun run(): Boolean {
        val item = param.data
        if (item is CachedPage) {
            if (item.hasUrl()) {
                // title!! throws if the title is null, before the record is touched.
                MediaImageStore().addImageToStore(ApplicationContext, item.title!!)
                val dao =
                    GalleryDataBase
                        .database.getDao()
                val repo = RecycledRepository(dao)
                // The record is dropped only after the store insert call has returned.
                repo.delete(item)

            } else if (item.url?.let { it.startsWith(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 244)) } == true) {
                // title!! throws here too if the title is null, leaving the record in place.
                VideoMediaIndexer().insertVideo(ApplicationContext, item.title!!)
                val dao =
                    GalleryDataBase
                        .database.getDao()
                val repo = RecycledRepository(dao)
                repo.delete(item)
            }
        }

        // Returns true even when data is not a CachedPage or matches neither branch, in which case
        // nothing changes.
        return true
    }
}
