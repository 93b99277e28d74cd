/*
 * Confirms a reported connection by reading the current connect info from the repository component
 * and checking that it is WIFI with an SSID equal to the target name. Either outcome shows a
 * toast, submits a NetworkState ordinal and calls connectFinish.
 */
package app.wifi.connecting.dialog

import app.crypto.codec.XorBase64Decoder
import app.progress.toast.ToastUtils
import app.wifi.notify.DebugLog
import app.network.receiver.WifiInfo2 as WifiInfo
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.NetworkState
import oO00o0.oOO0OO00.oO0oOO0O

suspend fun verifyConnectWifi(
    viewModel: ConnectingViewModel,
    wifiInfo: WifiInfo,
    fragment: ConnectingDialogFragment
) {
    val connectInfo: ConnectInfo = viewModel.repository.component.getConnectInfo()
    DebugLog.log(
        oO0oOO0O.oooooooo(
            byteArrayOf(),
            78
        ),
        oO0oOO0O.oooooooo(
            byteArrayOf(),
            213
        ) +
                connectInfo.ssid
                + XorBase64Decoder.decode(
            byteArrayOf(),
            190
        ) +
                wifiInfo.name
    )
    // Both conditions must hold, so a WIFI connection to another SSID, or any non-WIFI type, takes
    // the failure path.
    if (connectInfo.networkType == ConnectInfo.NetworkType.WIFI &&
        connectInfo.ssid == wifiInfo.name
    ) {
        ToastUtils.showToast(
            oO0oOO0O.oooooooo(
                byteArrayOf(),
                44
            )
        )
        fragment.submitValue(
            NetworkState.CONNECTED.ordinal
        )
        viewModel.connectFinish(fragment, true)
        return
    }
    ToastUtils.showToast(
        oO0oOO0O.oooooooo(
            byteArrayOf(),
            226
        )
    )
    // A mismatch is reported as ERROR_AUTHENTICATING, the same value the state observer submits
    // for a real authentication error.
    fragment.submitValue(
        NetworkState.ERROR_AUTHENTICATING.ordinal
    )
    viewModel.connectFinish(fragment, false)
}
