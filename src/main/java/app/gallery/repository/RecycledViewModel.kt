/*
 * Gives the UI the media and recycled page lists from RecycledRepository and lets it insert pages
 * off the main thread, while listFor picks one of the two lists by a kind string.
 */
package app.gallery.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.data.entity.CachedPage
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import ui.base.binding.BaseViewModel

class RecycledViewModel(
        private val repository: RecycledRepository
) : BaseViewModel() {

    val mediaList: LiveData<List<CachedPage>> = repository.mediaList
    val recycledList: LiveData<List<CachedPage>> = repository.recycledList

    class Factory(private val repository: RecycledRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) = RecycledViewModel(repository) as T
    }

    fun insert(page: CachedPage) {
        // repository.insert is not a suspend function, so it runs on Dispatchers.IO to stay off
        // the main thread, and its Boolean result is discarded.
        viewModelScope.launch(Dispatchers.IO) { repository.insert(page) }
    }

    // One kind selects the recycled list, every other kind the media list.
    fun listFor(kind: String): LiveData<List<CachedPage>> {
        return if (kind.equals(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 255))) recycledList else mediaList
    }
}
