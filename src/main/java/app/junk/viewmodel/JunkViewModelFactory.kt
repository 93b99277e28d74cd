/*
 * Builds a JunkViewModel for any requested class it can stand in for: the class itself or a
 * supertype. Any other class throws IllegalArgumentException with that class's name.
 */
package app.junk.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the junk scene page's JunkViewModel. */
class JunkViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JunkViewModel::class.java)) {
            return JunkViewModel() as T
        }
        throw IllegalArgumentException(modelClass.name)
    }
}
