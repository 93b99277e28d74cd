/*
 * Declares page cache access: LiveData and plain list queries, an insert returning a Long, and
 * deletion by id.
 */
package app.data.dao

import androidx.lifecycle.LiveData
import app.data.entity.CachedPage

interface PageDao {

    fun observeAll(): LiveData<List<CachedPage>>

    fun getAll(): List<CachedPage>

    fun observeByUrl(url: String?): LiveData<List<CachedPage>>

    fun insert(anEnclosurePage: CachedPage): Long

    fun deleteById(id: Long)
}
