/*
 * Invoking this suspend function asks the view model's Wi-Fi controller to disconnect, then writes
 * the returned result to the debug log.
 */
package app.wifi.scan.ui

import app.wifi.notify.DebugLog
import runtime.strings.StringDecoder

/**
 * WifiViewModel.disconnect() 内的挂起 lambda：调用 disconnect() 并记录结果
 */
internal class DisconnectCoroutine(
    private val viewModel: WifiScanViewModel,
) {
    suspend operator fun invoke() {
        val ok = viewModel.wifiRepo.wifiController.disconnect()
        // The result is appended to the decoded message text.
        DebugLog.log(StringDecoder.decode(byteArrayOf(), 13), StringDecoder.decode(byteArrayOf(), 122) + ok)
    }
}
