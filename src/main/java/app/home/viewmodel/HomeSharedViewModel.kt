package app.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The view model the home's pages share. */
class HomeSharedViewModel : ViewModel()

/** Makes the [HomeSharedViewModel]. */
class HomeSharedViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = HomeSharedViewModel() as T
}
