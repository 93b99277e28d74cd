package app.scenes.home.ui

import app.crypto.codec.XorBase64Decoder
import androidx.lifecycle.ViewModel as oooooOo0
import androidx.lifecycle.ViewModelProvider as oo0OOoO
import app.wifi.data.WifiComponent

@Suppress("UNCHECKED_CAST")
class ItemViewModelFactory :
    oo0OOoO.Factory {
    override fun <T : oooooOo0> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SceneComponent::class.java)) {
            return SceneComponent(
                WifiComponent()
            ) as T
        }
        throw IllegalArgumentException(XorBase64Decoder.decode(byteArrayOf(), 200))
    }
}
