/*
 * Polls a connection attempt once a second, publishing percentage progress to the view model until
 * the elapsed time reaches the limit, then logs, toasts, submits the timeout state to the dialog
 * and finishes the connection as failed.
 */
package app.wifi.connecting.dialog

import com.vellafen.sceneslib.manager.network.NetworkState
import kotlinx.coroutines.delay
import app.wifi.notify.DebugLog
import app.progress.toast.ToastUtils as ToastUtil
import app.crypto.codec.XorBase64Decoder
import stringcodec.core.StringDecoder

suspend fun connectTimeout(viewModel: ConnectingViewModel, timeoutSeconds: Long, connectingDialog: ConnectingDialogFragment){
    val start = System.currentTimeMillis()
    delay(1000)
    while (true){
        val nowIng = System.currentTimeMillis() - start
        if (nowIng >= timeoutSeconds){
            DebugLog.log(StringDecoder.decode(byteArrayOf(), 114), XorBase64Decoder.decode(byteArrayOf(), 215))
            ToastUtil.showToast(XorBase64Decoder.decode(byteArrayOf(), 66))
            connectingDialog.submitValue(NetworkState.ERROR_TIMEOUT.ordinal)
            viewModel.connectFinish(connectingDialog, false)
            return
        }
        // Elapsed over limit times 100, so 2500 of 10000 gives 25.
        viewModel.progressLiveData.setValue(100f * nowIng / timeoutSeconds)
        delay(1000)
    }
}
