/*
 * Reacts to connection-state updates for the connecting dialog. Each enabled update is logged. A
 * CONNECTED state hands off to verifyConnectWifi in the dialog view model's scope. An
 * authentication error is reported at once with a toast, a submitted state value, a failure
 * callback on the activity's scan view model and connectFinish with false.
 */
package app.wifi.connecting.dialog

import androidx.lifecycle.Observer
import app.crypto.codec.XorBase64Decoder
import app.progress.toast.ToastUtils
import app.util3.launchScoped as launch
import app.wifi.notify.DebugLog
import app.wifi.scan.ui.WifiScanViewModel
import app.wifi.module.password.ui.scan.onConnectFailed
import app.network.receiver.ConnectionInfo
import app.network.receiver.WifiInfo2 as WifiInfo
import com.vellafen.sceneslib.manager.network.NetworkState
import oO00o0.oOO0OO00.oO0oOO0O

class ConnectStateObserver<T>(val owner: ConnectingDialogFragment) :
    Observer<T> {
    override fun onChanged(it: T) {
        val connectInfo = it as ConnectionInfo
        // Updates with enabled set to false are dropped before any logging or state handling.
        if (!connectInfo.enabled) return
        DebugLog.log(
            XorBase64Decoder.decode(
                byteArrayOf(),
                132
            ),
            oO0oOO0O.oooooooo(
                byteArrayOf(),
                158
            ) +
                    connectInfo
        )

        when (connectInfo.state) {
            NetworkState.CONNECTED -> {
                val viewModel = owner.viewModel
                // The dialog's wifi state must be set by this point, because a null value throws
                // from the !!.
                val wifiInfo = owner.state.wifi.get()!! as WifiInfo
                viewModel.launch {
                    verifyConnectWifi(viewModel, wifiInfo, owner)
                }
            }

            NetworkState.ERROR_AUTHENTICATING -> {
                ToastUtils.showToast(
                    oO0oOO0O.oooooooo(
                        byteArrayOf(),
                        59
                    )
                )

                // The fragment receives the state's ordinal, so reordering NetworkState changes
                // the number it gets.
                owner.submitValue(connectInfo.state.ordinal)
                val scanViewModel = owner.activityViewModel as WifiScanViewModel
                val wifiInfo = owner.state.wifi.get()!! as WifiInfo
                DebugLog.log(
                    oO0oOO0O.oooooooo(
                        byteArrayOf(),
                        126
                    ),
                    XorBase64Decoder.decode(
                        byteArrayOf(),
                        20
                    )
                )
                scanViewModel.launch {
                    onConnectFailed(scanViewModel, wifiInfo)
                }
                // connectFinish runs right after the launch and does not wait for onConnectFailed
                // to complete.
                owner.viewModel.connectFinish(owner, false)
            }

            else -> {}
        }
    }

}
