/*
 * Wraps PageDao so callers can observe cached pages as LiveData (all pages, plus two lists
 * filtered by URL) and insert or delete single pages.
 */
package app.gallery.repository

import androidx.lifecycle.LiveData
import app.data.dao.PageDao
import app.data.entity.CachedPage

class RecycledRepository(
        val dao: PageDao
) {

    val buckets: LiveData<List<CachedPage>> = dao.observeAll()
    val mediaList: LiveData<List<CachedPage>> = dao.observeByUrl(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 53))
    val recycledList: LiveData<List<CachedPage>> = dao.observeByUrl(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 82))

    /**
     * Returns true only when the DAO's insert result is above zero.
     */
    fun insert(page: CachedPage) = dao.insert(page) > 0L

    fun delete(page: CachedPage) {
        dao.deleteById(page.id)
    }
}
