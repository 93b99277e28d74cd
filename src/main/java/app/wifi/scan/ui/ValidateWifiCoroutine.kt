/*
 * Invoking this suspend function asks the repository to turn Wi-Fi on and shows a toast only when
 * that call returns false.
 */
package app.wifi.scan.ui

import app.progress.toast.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import runtime.strings.StringDecoder

/**
 * WifiViewModel 内的挂起 lambda：在 IO 调度器上调用 setWifiAble(true)，失败时显示提示
 */
internal class ValidateWifiCoroutine(
    private val viewModel: WifiScanViewModel,
) {
    suspend operator fun invoke() {
        // withContext runs the repository call on IO threads, then resumes on the caller's context
        // with its Boolean result.
        val ok = withContext(Dispatchers.IO) { viewModel.wifiRepo.setWifiAble(true) }
        if (!ok) {
            showToast(StringDecoder.decode(byteArrayOf(), 119))
        }
    }
}
