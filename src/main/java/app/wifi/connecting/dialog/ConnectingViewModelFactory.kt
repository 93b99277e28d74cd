/*
 * Builds a ConnectingViewModel with a new WifiRepository for any requested class that
 * ConnectingViewModel is assignable to. Any other class throws IllegalArgumentException.
 */
package app.wifi.connecting.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.crypto.codec.StringDecryptorHelper
import app.wifi.data.WifiRepository

@Suppress("UNCHECKED_CAST")
class ConnectingViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        if(c.isAssignableFrom(ConnectingViewModel::class.java))
            return ConnectingViewModel(WifiRepository()) as T
        throw java.lang.IllegalArgumentException(StringDecryptorHelper.decrypt(byteArrayOf(), 171))
    }
}
