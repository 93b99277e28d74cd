/*
 * Saves the Wi-Fi configuration through the repository, logs the outcome, and shows one of two
 * toasts depending on whether the save succeeded.
 */
package app.wifi.scan.ui

import app.crypto.codec.XorBase64Decoder
import app.network.receiver.WifiInfo2
import app.progress.toast.showToast
import app.strings.StringDecoder
import app.wifi.notify.DebugLog

internal suspend fun WifiScanViewModel.`WifiConnectResultLambda`(info: WifiInfo2) {
    // The single Boolean from saveConfig decides both the logged text and which toast appears.
    val isSaved = wifiRepo.wifiConfigRepository.saveConfig()
    DebugLog.log(StringDecoder.decode(byteArrayOf(), 10), XorBase64Decoder.decode(byteArrayOf(), 26) + isSaved)
    if (isSaved) {
        showToast(XorBase64Decoder.decode(byteArrayOf(), 140))
    } else {
        showToast(XorBase64Decoder.decode(byteArrayOf(), 133))
    }
}
