/*
 * Builds MainViewModel for ViewModelProvider; asking for any class it cannot supply throws
 * IllegalArgumentException with that class's name.
 */
package core.app.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MainViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is also true for supertypes such as ViewModel.
        if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
            return MainViewModel() as T
        }
        throw IllegalArgumentException(modelClass.name)
    }
}
