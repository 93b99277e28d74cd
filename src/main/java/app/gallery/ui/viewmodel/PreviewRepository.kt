package app.gallery.ui.viewmodel

import androidx.lifecycle.LiveData
import app.data.dao.PageDao
import app.data.entity.CachedPage

/** The recycle bin's records the preview pages through: the items kept under one kind (a record's url). */
class PreviewRepository(private val dao: PageDao) {
    fun loadItems(kind: String): LiveData<List<CachedPage>> = dao.observeByUrl(kind)
}
