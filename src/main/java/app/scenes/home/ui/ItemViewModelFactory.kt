/*
 * A view model factory that builds SceneComponent, giving each one a new WifiComponent; any other
 * requested class throws IllegalArgumentException.
 */
package app.scenes.home.ui

import app.crypto.codec.XorBase64Decoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.wifi.data.WifiComponent

@Suppress("UNCHECKED_CAST")
class ItemViewModelFactory :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches supertypes, so asking for ViewModel itself returns a
        // SceneComponent too.
        if (modelClass.isAssignableFrom(SceneComponent::class.java)) {
            return SceneComponent(
                WifiComponent()
            ) as T
        }
        throw IllegalArgumentException(XorBase64Decoder.decode(byteArrayOf(), 200))
    }
}
