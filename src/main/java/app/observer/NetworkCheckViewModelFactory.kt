/*
 * Supplies the header fragment's ViewModelProvider with NetworkCheckViewModel instances, each
 * built with a fresh NetworkCheckRepository.
 */
package app.observer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import security.check.NetworkCheckHolder as NetworkCheckRepository
import oO00o0.oOO0OO00.oO0oOO0O

class NetworkCheckViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel itself still gets a
        // NetworkCheckViewModel.
        if (modelClass.isAssignableFrom(NetworkCheckViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NetworkCheckViewModel(NetworkCheckRepository()) as T
        }

        throw IllegalArgumentException(oO0oOO0O.oooooooo(byteArrayOf(), 2))
    }

}
