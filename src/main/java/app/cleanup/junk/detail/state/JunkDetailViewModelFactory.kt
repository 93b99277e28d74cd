/*
 * Supplies JunkDetailViewModel to ViewModelProvider when the requested class is assignable from
 * it, and throws IllegalArgumentException for any other class.
 */
package app.cleanup.junk.detail.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import oO00o0.oOO0OO00.oO0oOO0O

class JunkDetailViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JunkDetailViewModel::class.java)) {
            // The unchecked cast holds because the assignability check above has passed.
            return JunkDetailViewModel() as T
        } else throw IllegalArgumentException(oO0oOO0O.oooooooo(byteArrayOf(), 156))
    }
}
