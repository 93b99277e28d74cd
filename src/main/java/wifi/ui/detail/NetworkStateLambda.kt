/*
 * Logs each state value it receives; only the value 2 also sets the view model's finishEvent to
 * true.
 */
package wifi.ui.detail

import app.crypto.codec.XorBase64Decoder
import app.wifi.notify.DebugLog
import com.vellafen.sceneslib.manager.network.NetworkState
import common.text.StringDecoder

class NetworkStateLambda(private val viewModel: WifiDetailViewModel) : (Int) -> Unit {
    override fun invoke(state: Int) {
        DebugLog.log(
            XorBase64Decoder.decode(byteArrayOf(), 39),
            StringDecoder.decode(byteArrayOf(), 83) + state
        )
        val connected = NetworkState.CONNECTED
        if (state == 2) {
            viewModel.finishEvent.value = true
        }

    }
}
