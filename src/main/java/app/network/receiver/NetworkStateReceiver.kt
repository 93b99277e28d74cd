/*
 * Translates system broadcasts about connectivity and Wi-Fi into calls on the manager returned by
 * NetworkManagerProvider.get(). onReceive logs each action and matches it against decoded action
 * strings. It then reads the extra that branch needs and passes it to handleNetworkInfo or
 * handleWifiState, or calls the manager directly. handleNetworkInfo maps the platform NetworkInfo
 * state to a NetworkState and reports it through updateNetWorkState. handleWifiState maps the
 * platform Wi-Fi state to a WifiState value and posts it to the manager's wifiStateData.
 */
package app.network.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import app.net.diag.DebugLog
import app.crypto.codec.StringDecoder
import app.crypto.codec.XorBase64Decoder
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import java.util.concurrent.atomic.AtomicBoolean

class NetworkStateReceiver : BroadcastReceiver() {

    companion object {

        @JvmField
        val initialized: AtomicBoolean = AtomicBoolean(false)

        init {
            StringDecoder.decode(byteArrayOf(), 14)
        }
    }

    /**
     * Each handled broadcast ends in one manager call: a state update, a Wi-Fi state post or a
     * reconnect request.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent is dropped silently, and a null action skips the let block, so neither is
        // logged.
        intent ?: return
        intent.action?.let { action ->
            DebugLog.i(
                XorBase64Decoder.decode(byteArrayOf(), 208),
                StringDecoder.decode(byteArrayOf(), 129) + action
            )
            // An action that matches no branch is only logged, with no manager call.
            when (action) {
                XorBase64Decoder.decode(byteArrayOf(), 177) -> {
                    // If the NetworkInfo extra is missing, the broadcast ends here and the manager
                    // keeps its previous state.
                    val networkInfo =
                        intent.getParcelableExtra<NetworkInfo>(XorBase64Decoder.decode(byteArrayOf(), 161))
                            ?: return
                    DebugLog.i(
                        StringDecoder.decode(byteArrayOf(), 153),
                        StringDecoder.decode(byteArrayOf(), 20) + networkInfo.state +
                                StringDecoder.decode(byteArrayOf(), 98) + networkInfo.type
                    )
                    handleNetworkInfo(networkInfo)
                }
                StringDecoder.decode(byteArrayOf(), 10) -> {
                    // A missing extra falls back to WIFI_STATE_UNKNOWN (4), which handleWifiState
                    // sends to its else branch, so TYPE_WIFI_UNKNOWN is posted.
                    val wifiState = intent.getIntExtra(
                        XorBase64Decoder.decode(byteArrayOf(), 85),
                        WifiManager.WIFI_STATE_UNKNOWN
                    )
                    DebugLog.i(
                        XorBase64Decoder.decode(byteArrayOf(), 12),
                        XorBase64Decoder.decode(byteArrayOf(), 168) + wifiState
                    )
                    handleWifiState(wifiState)
                }
                XorBase64Decoder.decode(byteArrayOf(), 189) -> {
                    DebugLog.i(
                        XorBase64Decoder.decode(byteArrayOf(), 219),
                        XorBase64Decoder.decode(byteArrayOf(), 29)
                    )
                    // This branch reads no extras, so any broadcast with this action triggers a
                    // reconnect attempt.
                    NetworkManagerProvider.get().reConnectionNetwork()
                }
                StringDecoder.decode(byteArrayOf(), 23) -> {
                    val supplicantState =
                        intent.getIntExtra(
                            StringDecoder.decode(byteArrayOf(), 38),
                            -1
                        )
                    // -1 is the default passed to getIntExtra, so a broadcast without the
                    // supplicant error extra reports nothing.
                    if (supplicantState == -1)
                        return
                    when (supplicantState) {
                        WifiManager.ERROR_AUTHENTICATING -> {
                            //密码错误
                            DebugLog.i(
                                StringDecoder.decode(byteArrayOf(), 73),
                                XorBase64Decoder.decode(byteArrayOf(), 123)
                            )
                            // The wifi flag is passed as true, and the raw supplicant code travels
                            // with the mapped state, so the manager receives both values.
                            NetworkManagerProvider.get()
                                .updateNetWorkState(
                                    NetworkState.ERROR_AUTHENTICATING,//状态对齐
                                    true,
                                    supplicantState,
                                    StringDecoder.decode(byteArrayOf(), 142)
                                )
                        }
                        else -> {
                            DebugLog.i(
                                XorBase64Decoder.decode(byteArrayOf(), 74),
                                XorBase64Decoder.decode(byteArrayOf(), 213) + supplicantState
                            )
                            // Any other non-negative-one code is logged with the code appended and
                            // forwarded with that raw code as the third argument.
                            NetworkManagerProvider.get()
                                .updateNetWorkState(
                                    NetworkState.ERROR_AUTHENTICATING,//状态对齐
                                    true,
                                    supplicantState,
                                    StringDecoder.decode(byteArrayOf(), 141)
                                )
                        }
                    }
                }
            }
        }
    }


    /**
     * Called from onReceive with a non-null NetworkInfo. Every call ends in exactly one
     * updateNetWorkState, with code 0 and an empty message because no error is attached.
     */
    fun handleNetworkInfo(networkInfo: NetworkInfo) {
        val networkState: NetworkState = when (networkInfo.state) {
            NetworkInfo.State.CONNECTED -> {
                // attachDevInfo runs before updateNetWorkState below, so it has already run by the
                // time CONNECTED reaches the manager.
                NetworkManagerProvider.get().attachDevInfo()
                NetworkState.CONNECTED
            }
            NetworkInfo.State.CONNECTING -> NetworkState.CONNECTING
            NetworkInfo.State.DISCONNECTED -> NetworkState.DISCONNECTED
            NetworkInfo.State.DISCONNECTING -> NetworkState.DISCONNECTING
            // A null state, and the SUSPENDED and UNKNOWN platform states caught by else, all
            // report NetworkState.UNKNOWN.
            null -> NetworkState.UNKNOWN
            else -> NetworkState.UNKNOWN
        }
        //类型 1 为wifi
        NetworkManagerProvider.get().updateNetWorkState(
            networkState,
            networkInfo.type == ConnectivityManager.TYPE_WIFI,
            0,
            ""
        )
    }

    /**
     * Only the four listed platform constants map to specific WifiState values; anything else,
     * including WIFI_STATE_UNKNOWN, is logged and mapped to TYPE_WIFI_UNKNOWN.
     */
    fun handleWifiState(wifiState: Int) {
        val type = when (wifiState) {
            WifiManager.WIFI_STATE_ENABLED -> {
                DebugLog.i(
                    XorBase64Decoder.decode(byteArrayOf(), 34),
                    XorBase64Decoder.decode(byteArrayOf(), 131)
                )
                WifiState.TYPE_WIFI_ENABLED
            }
            WifiManager.WIFI_STATE_DISABLED -> {
                DebugLog.i(
                    StringDecoder.decode(byteArrayOf(), 42),
                    StringDecoder.decode(byteArrayOf(), 50)
                )
                WifiState.TYPE_WIFI_DISABLED
            }
            WifiManager.WIFI_STATE_DISABLING -> {
                DebugLog.i(
                    XorBase64Decoder.decode(byteArrayOf(), 255),
                    StringDecoder.decode(byteArrayOf(), 48)
                )
                WifiState.TYPE_WIFI_DISABLING
            }
            WifiManager.WIFI_STATE_ENABLING -> {
                DebugLog.i(
                    XorBase64Decoder.decode(byteArrayOf(), 38),
                    StringDecoder.decode(byteArrayOf(), 232)
                )
                WifiState.TYPE_WIFI_ENABLING
            }
            else -> {
                DebugLog.i(
                    StringDecoder.decode(byteArrayOf(), 191),
                    XorBase64Decoder.decode(byteArrayOf(), 183)
                )
                WifiState.TYPE_WIFI_UNKNOWN
            }
        }
        // The Wi-Fi state goes to wifiStateData rather than updateNetWorkState, so updates from
        // this path and from handleNetworkInfo reach the manager through separate channels.
        NetworkManagerProvider.get().wifiStateData.postValue(type)
    }

}
