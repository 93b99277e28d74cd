/*
 * Returns a new ScenesViewModel for any requested class it can be assigned to, such as
 * ScenesViewModel itself or ViewModel; any other class gets IllegalArgumentException.
 */
package app.scenes.adloading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.crypto.codec.XorBase64Decoder

class ScenesViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ScenesViewModel::class.java)) {
            return ScenesViewModel() as T
        }
        throw IllegalArgumentException(XorBase64Decoder.decode(byteArrayOf(), 232))
    }
}
