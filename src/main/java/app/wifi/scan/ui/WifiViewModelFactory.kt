/*
 * Gives ViewModelProvider a WifiScanViewModel backed by a new WifiRepository on each create call,
 * and throws for any other class.
 */
package app.wifi.scan.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.wifi.data.WifiRepository
import runtime.strings.StringDecoder

/**
 * WifiScanViewModel 的 ViewModelProvider.Factory
 */
internal class WifiViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also passes a request for a supertype of WifiScanViewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(WifiScanViewModel::class.java)) {
            // The cast to T is unchecked because of type erasure, and the check above makes it
            // hold.
            @Suppress("UNCHECKED_CAST")
            return WifiScanViewModel(WifiRepository()) as T
        }
        // Any class that fails the check ends in an exception rather than a null return.
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 165))
    }
}
