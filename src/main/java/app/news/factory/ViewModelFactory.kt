/*
 * Builds NewsMultiViewModel with NewsConfigInit for ViewModelProvider; any requested class that is
 * neither that type nor one of its supertypes gets an IllegalArgumentException.
 */
package app.news.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.crypto.codec.XorBase64Decoder
import app.news.config.NewsConfigInit

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        if (c.isAssignableFrom(NewsMultiViewModel::class.java)) {
            return NewsMultiViewModel(NewsConfigInit) as T
        }
        throw IllegalArgumentException(XorBase64Decoder.decode(byteArrayOf(), 54))
    }
}
