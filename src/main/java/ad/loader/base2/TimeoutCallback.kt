/*
 * Runs a one-shot timer on the main dispatcher and calls the subclass's onTimeout when it expires;
 * timerJob holds the single pending job, which startTimer replaces and cancelTimer clears.
 */
package ad.loader.base2

import ads.banner.adapter.DefaultLogger
import app.crypto.codec.XorBase64Decoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import strdec.core.StringDecoder

abstract class TimeoutCallback {

    var timerJob: Job? = null

    abstract fun onTimeout()

    // 取消计时
    fun cancelTimer() {
        // Does nothing when no timer is set, so repeated calls log only once.
        if (timerJob == null) return

        DefaultLogger.info(
            XorBase64Decoder.decode(byteArrayOf(), 42),
            XorBase64Decoder.decode(byteArrayOf(), 21)
        )
        timerJob?.cancel()
        timerJob = null
    }
    
    // 启动计时
    fun startTimer(timeoutMills: Long) {
        DefaultLogger.info(
            XorBase64Decoder.decode(byteArrayOf(), 94),
            XorBase64Decoder.decode(byteArrayOf(), 110) + timeoutMills
        )
        // Cancelling before the check means startTimer(0) also stops an earlier timer;
        // startTimer(5000) followed by startTimer(3000) fires once, after 3000 ms.
        timerJob?.cancel()

        if (timeoutMills <= 0) {
            return
        }  // 非正数时不设超时

        timerJob = GlobalScope.launch(Dispatchers.Main) {
            kotlinx.coroutines.delay(timeoutMills)
            DefaultLogger.info(
                StringDecoder.decode(byteArrayOf(), 14),
                StringDecoder.decode(byteArrayOf(), 134)
            )
            onTimeout()
        }
    }

    companion object {
        // 类加载时解码一次
        init {
            XorBase64Decoder.decode(byteArrayOf(), 214)
        }
    }
}
