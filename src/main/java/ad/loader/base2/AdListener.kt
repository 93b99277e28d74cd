/*
 * Turns ad SDK events for one placement into status updates: each override logs under a tag built
 * from placementId along with elapsedTime, then calls dispatchStatus with the matching AdStatus
 * (CLOSE, CLICK, SHOW_SUCCESS, REWARD, or ERROR on timeout). Both show overloads dispatch
 * SHOW_FAILED only while showed reads false, so a show call that comes after success is only
 * logged. elapsedTime, showed and dispatchStatus are inherited from AdCallbackBase and shared by
 * all these callbacks.
 */
package ad.loader.base2

import ads.banner.adapter.DefaultLogger
import app.crypto.codec.XorBase64Decoder
import app.crypto.concat.text.ConcatDecoder
import app.sdk.ad.callback.AdShowCallback
import app.sdk.ad.callback.events.AdEvents
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import strdec.core.StringDecoder

open class AdListener(val placementId: String) : AdCallbackBase(), AdEvents {

    /**
     * Computed once per instance, so every log line from this listener carries its placementId.
     */
    val logTag = StringDecoder.decode(byteArrayOf(), 7) + placementId + "]"

    /**
     * Unlike onClose, this lets the caller pass a text along with CLOSE; if none is given, a
     * decoded default is used.
     */
    fun closed(text: String = XorBase64Decoder.decode(byteArrayOf(), 213)) {
        DefaultLogger.info(
            logTag,
            ConcatDecoder.appendDecoded(
                byteArrayOf(), 252,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 29)).append(elapsedTime)
            )
        )
        dispatchStatus(AdStatus.CLOSE, text)
    }


    fun show(text: AdShowCallback) {
        DefaultLogger.info(
            logTag,
            StringDecoder.decode(byteArrayOf(), 73) + elapsedTime + StringDecoder.decode(byteArrayOf(), 237) + text.callbackName
        )
        // If showed is already true, the show counts as handled and nothing is dispatched;
        // otherwise SHOW_FAILED is reported.
        if (!showed.get()) dispatchStatus(AdStatus.SHOW_FAILED)
    }

    override fun onTimeout() {
        DefaultLogger.info(
            logTag,
            ConcatDecoder.concatDecoded(
                byteArrayOf(), 222,
                StringBuilder().append(XorBase64Decoder.decode(byteArrayOf(), 187)).append(elapsedTime)
            )
        )
        // A timer expiry is reported as ERROR with its own message, not as a close.
        dispatchStatus(AdStatus.ERROR, XorBase64Decoder.decode(byteArrayOf(), 225))
    }

    override fun onClose(adParam: ADParam) {
        DefaultLogger.info(
            logTag,
            ConcatDecoder.appendDecoded(
                byteArrayOf(), 98,
                StringBuilder().append(XorBase64Decoder.decode(byteArrayOf(), 100)).append(elapsedTime)
            )
        )
        dispatchStatus(AdStatus.CLOSE)
    }

    override fun onClick(adParam: ADParam) {
        DefaultLogger.info(
            logTag,
            ConcatDecoder.concatDecoded(
                byteArrayOf(), 67,
                StringBuilder().append(XorBase64Decoder.decode(byteArrayOf(), 181)).append(elapsedTime)
            )
        )
        dispatchStatus(AdStatus.CLICK)
    }

    override fun onShowSuccess(adParam: ADParam) {
        DefaultLogger.info(
            logTag,
            ConcatDecoder.appendDecoded(
                byteArrayOf(), 96,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 27)).append(elapsedTime)
            )
        )
        dispatchStatus(AdStatus.SHOW_SUCCESS)
    }

    /**
     * Works like show(AdShowCallback) but accepts a null callback, in which case the safe call
     * logs null as the name.
     */
    override fun show(adParam: ADParam, showCallBack: AdShowCallback?) {
        DefaultLogger.info(
            logTag,
            StringBuilder()
                .append(XorBase64Decoder.decode(byteArrayOf(), 196)).append(elapsedTime)
                .append(StringDecoder.decode(byteArrayOf(), 233)).append(showCallBack?.callbackName)
                .toString()
        )
        if (!showed.get()) dispatchStatus(AdStatus.SHOW_FAILED)

    }

    override fun onReward(adParam: ADParam) {
        DefaultLogger.info(
            logTag,
            ConcatDecoder.appendDecoded(
                byteArrayOf(), 154,
                StringBuilder().append(XorBase64Decoder.decode(byteArrayOf(), 15)).append(elapsedTime)
            )
        )

        dispatchStatus(AdStatus.REWARD)
    }

}
