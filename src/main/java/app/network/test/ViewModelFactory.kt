/*
 * Builds NetworkTestViewModel for the ViewModelProvider, the only model class it accepts.
 */
package app.network.test

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NetworkTestViewModel::class.java)) {
            return NetworkTestViewModel() as T
        }
        // Any other requested class fails with IllegalArgumentException.
        throw IllegalArgumentException(
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(
                byteArrayOf(),
                168
            )
        )
    }
}
