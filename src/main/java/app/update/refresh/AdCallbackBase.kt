/*
 * Keeps a one-way switch that stays on only while privacy is unaccepted and a configured interval,
 * counted from TimeSync's cached time, has not passed. refresh decides the state from three
 * RemoteConfig keys named in ConfirmDialog. For the time test it calls shouldRefresh, which stores
 * its answer. Once the switch is off, later refresh calls keep it off, because they require
 * enabled to be true. The outcome is copied into enabled and the networkState LiveData.
 */
package app.update.refresh

import java.util.concurrent.atomic.AtomicBoolean
import support.strings.StringDecoder
import androidx.lifecycle.MutableLiveData
import app.analytics.gate.AppProxy
import app.onlinetime.TimeSync
import app.crypto.codec.XorBase64Decoder
import app.config.model2.RemoteConfig
import app.common.lib.core.util.log.Logger

object AdCallbackBase {
    @JvmField
    val LOG_TAG: String = run {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (3 xor bs[0].toInt()).toByte()
        String(bs, Charsets.UTF_8)
    }

    // Check interval in milliseconds
    @JvmField
    var logger = -1L
    @JvmField
    val networkState = MutableLiveData<Boolean?>(true)

    @JvmField
    var enabled = AtomicBoolean(true)

    /**
     * Returns whether the interval has elapsed. A zero interval always yields true. currentTime 0
     * reuses the stored flag, and a zero cached time yields false. Example: interval 86,400,000,
     * cached 1,000,000 and now 87,400,000 give 86,400,000 - 86,400,000 = 0, so true.
     */
    fun shouldRefresh(currentTime: Long): Boolean {
        val firstTime = TimeSync.cachedTime
        val result = if (logger == 0L) true
        else if (currentTime == 0L) RemoteConfig.getBoolean(ConfirmDialog.elapsedKey, false)
        else if (firstTime == 0L) false
        else logger - (currentTime - firstTime) <= 0L
        Logger.info(
            LOG_TAG + XorBase64Decoder.decode(byteArrayOf(), 46) + result +
                    StringDecoder.decode(byteArrayOf(), 44) + logger + "]"
        )
        RemoteConfig.putBoolean(ConfirmDialog.elapsedKey, result)
        return result
    }

    @Synchronized
    fun refresh(currentTime: Long) {
        var tmp = false
        if (!AppProxy.isPrivacyAccepted() && enabled.get()) {
            if (!RemoteConfig.getBoolean(ConfirmDialog.skipCheckKey, false)) {
                // tmp is the negation, so the switch stays on only while the interval is unknown
                // (negative) or not yet elapsed. A changed interval is saved first, so later calls
                // with the same interval can use the stored flag.
                tmp = !(if (logger < 0) {
                    Logger.info(LOG_TAG + StringDecoder.decode(byteArrayOf(), 230) + logger + "]")
                    false
                } else if (RemoteConfig.getLong(ConfirmDialog.cacheKey, -1L) != logger) {
                    RemoteConfig.putLong(ConfirmDialog.cacheKey, logger)
                    shouldRefresh(currentTime)
                } else if (RemoteConfig.getBoolean(ConfirmDialog.elapsedKey, false)) {
                    Logger.info(LOG_TAG + StringDecoder.decode(byteArrayOf(), 219) + logger + "]")
                    true
                } else shouldRefresh(currentTime))
            } else {
                Logger.info(StringDecoder.decode(byteArrayOf(), 130))
            }
        }
        enabled.set(tmp)
        // LiveData.setValue must be called on the main thread.
        networkState.value = tmp
        Logger.info(XorBase64Decoder.decode(byteArrayOf(), 208) + enabled)
    }
}
