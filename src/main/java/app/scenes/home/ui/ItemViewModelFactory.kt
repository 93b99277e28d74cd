package app.scenes.home.ui

import app.crypto.codec.XorBase64Decoder
import app.home.data.HomeDataImpl
import app.scenes.wifi.scan.data.WifiRepository
import oO00o0.oO0OOO0o.oo0OOoO
import oO00o0.oO0OOO0o.oooooOo0

@Suppress("UNCHECKED_CAST")
class ItemViewModelFactory :
    oo0OOoO.oOoo0OoO {
    override fun <T : oooooOo0> oO0oOO0O(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SceneComponent::class.java)) {
            return SceneComponent(
                WifiRepository(HomeDataImpl())
            ) as T
        }
        throw IllegalArgumentException(XorBase64Decoder.decode(byteArrayOf(), 200))
    }
}
