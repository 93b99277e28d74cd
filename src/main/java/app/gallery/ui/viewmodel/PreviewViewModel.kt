/*
 * A view model that passes the repository's live list of pages for a kind straight through. Its
 * Factory supplies the repository.
 */
package app.gallery.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.entity.CachedPage
import ui.base.binding.BaseViewModel

/** View model of the preview page (PreviewActivity). */
class PreviewViewModel(private val repository: PreviewRepository) : BaseViewModel() {

    fun loadItems(kind: String): LiveData<List<CachedPage>> = repository.loadItems(kind)

    /**
     * modelClass is not checked, so any requested class gets a PreviewViewModel.
     */
    class Factory(private val repository: PreviewRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) = PreviewViewModel(repository) as T
    }
}
