/*
 * Groups callback contracts: a success/failure pair, and a streaming variant that adds open,
 * message, close, error, start and cancel events on top of it. The companion holds one shared
 * AdConfig.
 */
package app.ads.tabs.rx

import app.config.model2.AdConfig
import text.codec.StringDecoder

interface CallbackContracts {

    interface Callback2 {

        fun onSuccess(data: Any?)
        fun onFailure(error: Any?)
    }

    interface StreamCallback : Callback2 {

        fun onOpen()
        fun onMessage(message: String)
        fun onClose()
        fun onError(error: String)

        fun onStart()
        fun onCancel()
    }

    companion object LoggerHolder {
        /**
         * Built once, when the companion is first accessed; apply assigns the tag before the
         * config is published.
         */
        val currentLogConfig = AdConfig().apply {
            assignTag(StringDecoder.decode(byteArrayOf(), 183))
        }
    }
}
