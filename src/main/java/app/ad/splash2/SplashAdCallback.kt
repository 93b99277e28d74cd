/*
 * Turns ad listener events into AdStatus values for a caller-supplied function: open gives NORMAL,
 * ready gives LOAD_END, click gives CLICK, close gives CLOSE, error gives ERROR, load success
 * gives LOAD_SUCCESS and show gives REWARD. Every handler first writes a log line under one shared
 * tag and only then invokes the callback, so the log entry comes before any reaction by the
 * caller. No state is kept between events.
 */
package app.ad.splash2

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringDecoder
import app.crypto.codec.XorBase64Decoder
import app.common.lib.core.util.log.Logger

/**
 * Logs each ad event and reports it to [callback] as an [AdStatus].
 */
class SplashAdCallback(private val callback: (AdStatus) -> Unit):AdListenerBase() {

    override fun onOpen() {
        Logger.tag(XorBase64Decoder.decode(byteArrayOf(), 8)).apply {
            log(StringDecoder.decode(byteArrayOf(), 133))
        }
        callback(AdStatus.NORMAL)
    }

    override fun onReady() {
        Logger.tag(XorBase64Decoder.decode(byteArrayOf(), 8)).apply {
            log(XorBase64Decoder.decode(byteArrayOf(), 171))
        }
        callback(AdStatus.LOAD_END)
    }

    override fun onClick() {
        Logger.tag(XorBase64Decoder.decode(byteArrayOf(), 8)).apply {
            log(StringDecoder.decode(byteArrayOf(), 97))
        }

        callback(AdStatus.CLICK)
    }

    override fun onClose() {
        Logger.tag(XorBase64Decoder.decode(byteArrayOf(), 8)).apply {
            log(StringDecoder.decode(byteArrayOf(), 27))
        }
        callback(AdStatus.CLOSE)
    }

    override fun onError(error: String) {
        Logger.tag(XorBase64Decoder.decode(byteArrayOf(), 8)).apply {
            // The error text is only logged, appended to the message prefix; the callback receives
            // just ERROR, so the caller never sees the reason.
            log(XorBase64Decoder.decode(byteArrayOf(), 203) + error)
        }
        callback(AdStatus.ERROR)
    }

    override fun onLoadSuccess() {
        Logger.tag(XorBase64Decoder.decode(byteArrayOf(), 8)).apply {
            log(StringDecoder.decode(byteArrayOf(), 233))
        }
        callback(AdStatus.LOAD_SUCCESS)
    }

    override fun onShow() {
        Logger.tag(XorBase64Decoder.decode(byteArrayOf(), 8)).apply {
            log(StringDecoder.decode(byteArrayOf(), 140))
        }
        callback(AdStatus.REWARD)
    }
}
