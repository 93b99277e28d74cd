/*
 * Builds a WifiDetailViewModel with a new WifiRepository and throws IllegalArgumentException for
 * unsupported classes.
 */
package wifi.ui.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.wifi.data.WifiRepository
import common.text.StringDecoder

class WifiDetailViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Because the check uses isAssignableFrom, a supertype request such as ViewModel itself
        // also gets a WifiDetailViewModel.
        if (modelClass.isAssignableFrom(WifiDetailViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return WifiDetailViewModel(WifiRepository()) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 4))
    }
}
