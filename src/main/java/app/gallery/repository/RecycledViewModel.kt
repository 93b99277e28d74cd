package app.gallery.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.data.entity.CachedPage
import kotlinx.coroutines.launch
import o0Oo0o0o.oO0oOO0O.OOo
import oO00o0.oO0OOO0o.oo0OOoO
import oO00o0.oO0OOO0o.oooooOo0
import ui.base.binding.BaseViewModel

class RecycledViewModel(
        private val repository: RecycledRepository
) : BaseViewModel() {

    val mediaList: LiveData<List<CachedPage>> = repository.mediaList
    val recycledList: LiveData<List<CachedPage>> = repository.recycledList

    class Factory(private val repository: RecycledRepository) : oo0OOoO.oOoo0OoO {
        @Suppress("UNCHECKED_CAST")
        override fun <T : oooooOo0> oO0oOO0O(modelClass: Class<T>) = RecycledViewModel(repository) as T
    }

    fun insert(page: CachedPage) {
        viewModelScope.launch(OOo.o0OOOo) { repository.insert(page) }
    }

    // One kind selects the recycled list, every other kind the media list.
    fun listFor(kind: String): LiveData<List<CachedPage>> {
        return if (kind.equals(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 255))) recycledList else mediaList
    }
}
