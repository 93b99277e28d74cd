/*
 * Purges recycled entries older than seven days. It loads every recycled record from the gallery
 * database on a background IO coroutine, then deletes each expired item's file and its record.
 * Progress is logged, and if at least one item was removed, the count is reported through
 * HookDispatcher.
 */
package app.gallery.remove.impl

import android.util.Log
import app.gallery.dialog.task.Task
import app.gallery.repository.RecycledRepository
import app.storage.util.FileUtils2
import app.analytics.gate.HookDispatcher
import app.util2.TimeUtil
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Removes recycled items that have been kept for more than 7 days,
 * deleting both the local file and its record.
 */
class CleanRecycledDataJob : Task {
    override fun run(): Boolean {
        val dao =
            GalleryDataBase
                .database.getDao()
        val repo = RecycledRepository(dao)
        // The work runs in GlobalScope on the IO dispatcher, so no screen lifecycle cancels it and
        // run() does not wait for it to finish.
        GlobalScope.launch(Dispatchers.IO) {
            val recycled = repo.dao.getAll()
            Log.d(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 235), o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 33) + recycled.size)
            var deletedCount = 0
            for (item in recycled) {
                // The check is strictly greater than 7, so an item whose daysSince value is
                // exactly 7 survives this pass and is caught on a later run.
                if (TimeUtil.daysSince(item.size) > 7) {
                    Log.d(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 102), o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 7) + item.title)
                    deletedCount++
                    FileUtils2.delete(item.title)
                    // The result of the file deletion above is ignored, so the record is removed
                    // even when the file could not be deleted.
                    repo.delete(item)
                }
            }

            // The count is reported only when something was actually removed.
            if (deletedCount > 0) {
                val count = deletedCount.toString()
                val params = o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.oo0oOo(byteArrayOf(), 211, count)
                params.put(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 72), count)
                o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.oooooOo0(byteArrayOf(), 230, HookDispatcher, params)
            }
        }

        // Returns true as soon as the coroutine is launched, whatever the coroutine later removes
        // or fails to remove.
        return true
    }
}
