/*
 * Invoking this suspend function calls removeConnect on the view model's Wi-Fi controller for the
 * held network and writes the returned result to the debug log.
 */
package app.wifi.scan.ui

import app.network.receiver.WifiInfo2
import app.wifi.notify.DebugLog
import runtime.strings.StringDecoder

/**
 * WifiViewModel 内的挂起 lambda：调用 removeConnect(wifi) 并记录结果
 */
internal class ConnectWifiCoroutine(
    private val viewModel: WifiScanViewModel,
    private val wifi: WifiInfo2,
) {
    suspend operator fun invoke() {
        val ok = viewModel.wifiRepo.wifiController.removeConnect(wifi)
        // The result is appended to the decoded message text.
        DebugLog.log(StringDecoder.decode(byteArrayOf(), 48), StringDecoder.decode(byteArrayOf(), 217) + ok)
    }
}
