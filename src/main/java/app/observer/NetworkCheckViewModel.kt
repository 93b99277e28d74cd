/*
 * Reads the current connection once at construction into wifiInfo as a coded Result2, holds
 * scanResults for scanWifiDeviceCoroutine to fill, and offers waitAdLoadEnd, which polls the
 * adLoadEnded flag that outside code must set.
 */
package app.observer

import app.ad.functional.Result2
import app.crypto.codec.XorBase64Decoder
import app.model.StringPair
import app.network.receiver.NetworkManagerProvider
import com.vellafen.sceneslib.manager.network.ConnectInfo
import common.observable.ObservableValue
import common.text.StringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import security.check.NetworkCheckHolder as NetworkCheckRepository
import ui.base.binding.BaseViewModel

class NetworkCheckViewModel(val repository: NetworkCheckRepository) : BaseViewModel() {

    val scanResults = ObservableValue<List<StringPair>>()

    val wifiInfo = ObservableValue<Result2<ConnectInfo>>()

    // 标记广告是否加载结束
    var adLoadEnded = false

    companion object {
        init {
            XorBase64Decoder.decode(byteArrayOf(), 45)
        }
    }
    init {
        // 初始化wifi状态
        val info = NetworkManagerProvider.getInstance()!!.connectionChange.getValue()
        // Code 0 carries the ConnectInfo only for a WIFI network; any other type, or no value yet,
        // gives code 1 without info.
        if (info != null) {
            if (info.networkType == ConnectInfo.NetworkType.WIFI) {
                wifiInfo.setValue(
                    Result2(0, StringDecoder.decode(byteArrayOf(), 72), info)
                )
            } else {
                wifiInfo.setValue(Result2(1, XorBase64Decoder.decode(byteArrayOf(), 231)))
            }
        } else {
            wifiInfo.setValue(Result2(1, XorBase64Decoder.decode(byteArrayOf(), 36)))
        }
    }

    /** Sweeps the own /24 for devices (see [scanWifiDeviceCoroutine]). */
    suspend fun scanDevices(callback: (Boolean) -> Unit) = scanWifiDeviceCoroutine(this, callback)

    /**
     * 等待广告加载结束
     */
    suspend fun waitAdLoadEnd(interval: Long): Boolean = withTimeoutOrNull(interval) {
        // Polls every 100 ms and turns the timeout into false, so a 250 ms timeout with the flag
        // never set ends after about three checks.
        while (!adLoadEnded) {
            delay(100)
        }
        true
    } ?: false
}
