package app.gallery.remove.impl

import app.data.entity.CachedPage
import app.gallery.dialog.task.Task
import app.gallery.repository.RecycledRepository
import app.lib.common.util.file.io.FileUtils
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CompletelyDeleteJob(
    val param: Task.Param,
): Task {

    override fun run(): Boolean {
        val page = param.data
        if (page is CachedPage) {
            GlobalScope.launch(Dispatchers.IO) {
                val re =
                    FileUtils.delete(page.title) // local image delete first, then data.
                if (re) {
                    val dao =
                        GalleryDataBase
                            .instance.getDao()
                    val repo = RecycledRepository(dao)
                    repo.delete(page)
                }
            }
        }

        return true
    }
}
