/*
 * Permanently deletes one recycled CachedPage passed in the task parameter. On a background IO
 * coroutine it removes the local file first and deletes the database record only if that succeeds.
 */
package app.gallery.remove.impl

import app.data.entity.CachedPage
import app.gallery.dialog.task.Task
import app.gallery.repository.RecycledRepository
import app.storage.util.FileUtils2
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CompletelyDeleteJob(
    val param: Task.Param,
): Task {

    override fun run(): Boolean {
        val page = param.data
        // Data of any other type is ignored, and the job still reports true.
        if (page is CachedPage) {
            GlobalScope.launch(Dispatchers.IO) {
                val re =
                    FileUtils2.delete(page.title) // local image delete first, then data.
                // If the file deletion fails, the record stays, so the item remains listed as
                // recycled and can be deleted again.
                if (re) {
                    val dao =
                        GalleryDataBase
                            .database.getDao()
                    val repo = RecycledRepository(dao)
                    repo.delete(page)
                }
            }
        }

        return true
    }
}
