/*
 * Logs each ad result's status, records its request flags in AdCallbackHolder.lastFlags, then
 * calls the one AdCallbackBase method that the status's ordinal selects.
 */
package app.ad.splash2

import app.ad.functional.ValueConsumer
import app.ad.item.AdRequest
import ad.render.model.AdResult
import app.crypto.codec.XorBase64Decoder
import app.common.lib.core.util.log.Logger
import common.text.TextDecoder

/**
 * 将广告结果按状态分发给回调。
 */
internal class NetworkCheckBinder(
    private val callback: AdCallbackBase
) : ValueConsumer<AdResult<AdRequest>> {

    override fun accept(result: AdResult<AdRequest>) {
        Logger.newWriter(XorBase64Decoder.decode(byteArrayOf(), 162)).apply {
            write(TextDecoder.decode(byteArrayOf(), 88) + result.status + "]")
        }
        // The cast throws if the data is not an AdRequest, before any flags are stored or any
        // callback runs.
        val request = result.data as AdRequest
        // Overwritten on every result, so this holds the flags of the latest result passed here.
        AdCallbackHolder.lastFlags = request.flags
        Logger.newWriter(XorBase64Decoder.decode(byteArrayOf(), 162)).apply {
            write(XorBase64Decoder.decode(byteArrayOf(), 70) + AdCallbackHolder.lastFlags + "]")
        }
        // 按状态枚举的序号分发
        when (result.status.ordinal) {
            0 -> callback.onOpen()
            1 -> callback.onLoadSuccess()
            2 -> callback.onReady()
            3 -> callback.onLoadSuccess()
            4 -> callback.onClick()
            5 -> callback.onShow()
            6 -> callback.onClose()
            // The error message is fixed and does not come from the result.
            7 -> callback.onError(TextDecoder.decode(byteArrayOf(), 214))
            else -> {}
        }
    }
}
