/*
 * Runs a timed hotspot setup and exposes its progress through observable state. startOp disables
 * Wi-Fi, builds a network config, writes it to preferences, applies it through the backend and
 * publishes the result on statusLiveData. Along the way it marks apList entries 0, 1 and 2 through
 * updateApStatus, then pads the run to at least eight seconds. Each log line uses a fresh writer
 * from createLogger.
 */
package app.ui.scenes.header

import app.base.livedata.State
import app.base.livedata.StateLiveData
import app.base.log.Logger
import app.base.viewmodel.BaseViewModel
import app.crypto.codec.StringDecoder
import app.crypto.codec.XorBase64Decoder
import app.log2.AppLog
import app.model.Segment
import app.tether.control.WifiHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class WifiApViewModel : BaseViewModel() {

    val apList = StateLiveData<List<Segment>>()
    val statusLiveData = StateLiveData<WifiHelper.WifiNetworkConfig>()
    val adLoaded = StateLiveData<Boolean>()
    var pendingTask: Runnable? = null

    fun createLogger(): Logger.LogWriter =
        Logger.create(StringDecoder.decode(byteArrayOf(), 48))


    /**
     * Returns the block's value only if it finishes before savedDelay. The loop never ends, so the
     * timeout yields null and the result is false.
     */
    suspend fun waitAdLoadEnd(savedDelay: Long): Boolean {
        // Polls until the timeout expires; the block itself never completes
        val loadTimeOut = withTimeoutOrNull(savedDelay) {
            while (true) {
                delay(100)
            }
            @Suppress("UNREACHABLE_CODE")
            false
        }
        val ret = loadTimeOut ?: false
        AppLog.debug(StringDecoder.decode(byteArrayOf(), 115), XorBase64Decoder.decode(byteArrayOf(), 175) + savedDelay +
            XorBase64Decoder.decode(byteArrayOf(), 255) + ret + "")
        return ret
    }

    /**
     * Replaces entry i with a copy whose fourth field is 3 and publishes a new list. It does
     * nothing while apList holds no data, and throws if i is outside the list.
     */
    fun updateApStatus(i: Int) {
        val _apList = apList.getState()?.data
        if (_apList!= null) {
            // The list is copied, not changed in place, so observers see a fresh list object.
            val copyList = _apList.toMutableList()
            val oldValue = _apList[i]
            copyList[i] =
                Segment(
                    oldValue.index,
                    oldValue.type,
                    oldValue.label,
                    3
                )
            apList.setState(State.Success(copyList))
        }
    }

    suspend fun startOp() {
        createLogger().write(StringDecoder.decode(byteArrayOf(), 178))
        val startTime = System.currentTimeMillis()
        createLogger().write(StringDecoder.decode(byteArrayOf(), 122))
        val wifiHelper = WifiHelper
        wifiHelper.disableWifi()
        delay(1000)
        updateApStatus(0)
        createLogger().write(XorBase64Decoder.decode(byteArrayOf(), 20))

        val networkConfig = WifiHelper.WifiNetworkConfig(
            StringDecoder.decode(byteArrayOf(), 241),
            StringDecoder.decode(byteArrayOf(), 204)
        )
        var status: WifiHelper.WifiNetworkConfig
        wifiHelper.disableWifi()
        val preferences = wifiHelper.preferences
        // The config must be saved here before the backend applies it.
        preferences.write(XorBase64Decoder.decode(byteArrayOf(), 182) + networkConfig.ssid + StringDecoder.decode(byteArrayOf(), 92) + networkConfig.preSharedKey + "}")

        status = wifiHelper.backend.applyConfig(networkConfig)

        // The applied config, not the requested one, is what observers receive.
        statusLiveData.setState(State.Success(status))
        delay(1000)
        updateApStatus(1)
        createLogger().write(XorBase64Decoder.decode(byteArrayOf(), 63))

        var backendVersion = WifiHelper.backendVersion
        createLogger().write(StringDecoder.decode(byteArrayOf(), 98) + backendVersion)
        delay(1000)
        // The elapsed time includes the three one-second delays, so it is at least 3000 ms.
        val op_time = System.currentTimeMillis() - startTime

        // This pads the run to eight seconds: if op_time is 3100, savedDelay is 4900.
        if (op_time<8000L) {
            val savedDelay = 8000L - op_time
            AppLog.debug(StringDecoder.decode(byteArrayOf(), 247), StringDecoder.decode(byteArrayOf(), 52) + savedDelay + "")
            waitAdLoadEnd(savedDelay)
        }
        updateApStatus(2)

    }
}
