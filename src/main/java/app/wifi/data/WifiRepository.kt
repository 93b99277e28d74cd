/*
 * Shuts down hotspot sharing by writing a preference, clearing the backend, then polling
 * WifiHelper.backendVersion until it reads zero, with a three-second limit. SetWifiAbleLambda
 * calls closeHotSharing before toggling Wi-Fi. A version already at zero returns true at once, and
 * on API 23+ the method returns false when the app cannot write system settings.
 */
package app.wifi.data

import android.os.Build
import android.provider.Settings
import app.core.di.AppComponentHolder
import app.crypto.codec.XorBase64Decoder
import app.network.repository.impl.WifiDataImpl
import app.tether.control.WifiHelper
import com.app.data.wifi.model.WifiController
import app.wifi.notify.DebugLog
import codec.strings.StringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class WifiRepository {

    val component = WifiDataImpl.instance

    val wifiController: WifiController = WifiController.getInstance()

    val wifiConnector: WifiController get() = wifiController

    val wifiConfigRepository = WifiConfigRepository()

    suspend fun closeHotSharing(): Boolean {
        if (WifiHelper.backendVersion == 0) return true
        // Settings.System.canWrite exists only from API 23, and false is returned before any
        // preference write or backend clear.
        if (Build.VERSION.SDK_INT >= 23) {
            val canWrite = Settings.System.canWrite(AppComponentHolder.baseAppComponent.context)
            if (!canWrite) {
                DebugLog.log(XorBase64Decoder.decode(byteArrayOf(), 191), StringDecoder.decode(byteArrayOf(), 1))
                return false
            }
        }

        // Both steps come before polling, and the loop then waits for backendVersion to reach
        // zero.
        WifiHelper.preferences.write(XorBase64Decoder.decode(byteArrayOf(), 134))

        WifiHelper.backend.clear()

        // The timeout ends the loop first: 1000 rounds of 100 ms would take 100 s, but
        // withTimeoutOrNull cancels after 3000 ms (about 30 checks), and the elvis turns its null
        // into false.
        return withTimeoutOrNull(3000) {
            repeat(1000) {
                DebugLog.log(
                    XorBase64Decoder.decode(byteArrayOf(), 75),
                    StringDecoder.decode(byteArrayOf(), 49) + WifiHelper.backendVersion
                )
                if (WifiHelper.backendVersion == 0) {
                    return@withTimeoutOrNull true
                }
                delay(100)
            }

            return@withTimeoutOrNull false
        } ?: false
    }

    /** Turns Wi-Fi on or off, closing the hotspot first. */
    suspend fun setWifiAble(state: Boolean): Boolean = SetWifiAbleLambda(this, state)()

    companion object {
        init {
            // Decoded once at class load; the result is not used.
            XorBase64Decoder.decode(byteArrayOf(), 158)
        }
    }
}
