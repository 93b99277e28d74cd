package ad.loader.base2

import app.ad.core.log.print.Logger
import ads.banner.adapter.DefaultLogger
import app.crypto.codec.XorBase64Decoder
import app.crypto.concat.text.ConcatDecoder
import app.sdk.ad.callback.AdShowCallback
import app.sdk.ad.callback.events.AdEvents
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADParam
import strdec.core.StringDecoder

class AdListener(val placementId: String) : AdCallbackBase(), AdEvents {

    val logTag = StringDecoder.decode(byteArrayOf(), 7) + placementId + "]"

    fun closed(text: String = XorBase64Decoder.decode(byteArrayOf(), 213)) {
        Logger.info(
            DefaultLogger, logTag,
            ConcatDecoder.appendDecoded(
                byteArrayOf(), 252,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 29)).append(elapsedTime)
            )
        )
        dispatchStatus(AdStatus.CLOSE, text)
    }


    fun show(text: AdShowCallback) {
        Logger.info(
            DefaultLogger, logTag,
            StringDecoder.decode(byteArrayOf(), 73) + elapsedTime + StringDecoder.decode(byteArrayOf(), 237) + text.callbackName
        )
        if (!responded.get()) dispatchStatus(AdStatus.SHOW_FAILED)
    }

    override fun onTimeout() {
        Logger.info(
            DefaultLogger, logTag,
            ConcatDecoder.concatDecoded(
                byteArrayOf(), 222,
                StringBuilder().append(XorBase64Decoder.decode(byteArrayOf(), 187)).append(elapsedTime)
            )
        )
        dispatchStatus(AdStatus.ERROR, XorBase64Decoder.decode(byteArrayOf(), 225))
    }

    override fun onClose(adParam: ADParam) {
        Logger.info(
            DefaultLogger, logTag,
            ConcatDecoder.appendDecoded(
                byteArrayOf(), 98,
                StringBuilder().append(XorBase64Decoder.decode(byteArrayOf(), 100)).append(elapsedTime)
            )
        )
        dispatchStatus(AdStatus.CLOSE)
    }

    override fun onClick(adParam: ADParam) {
        Logger.info(
            DefaultLogger, logTag,
            ConcatDecoder.concatDecoded(
                byteArrayOf(), 67,
                StringBuilder().append(XorBase64Decoder.decode(byteArrayOf(), 181)).append(elapsedTime)
            )
        )
        dispatchStatus(AdStatus.CLICK)
    }

    override fun onShowSuccess(adParam: ADParam) {
        Logger.info(
            DefaultLogger, logTag,
            ConcatDecoder.appendDecoded(
                byteArrayOf(), 96,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 27)).append(elapsedTime)
            )
        )
        dispatchStatus(AdStatus.SHOW_SUCCESS)
    }

    override fun show(adParam: ADParam, showCallBack: AdShowCallback?) {
        Logger.info(
            DefaultLogger, logTag,
            StringBuilder()
                .append(XorBase64Decoder.decode(byteArrayOf(), 196)).append(elapsedTime)
                .append(StringDecoder.decode(byteArrayOf(), 233)).append(showCallBack?.callbackName)
                .toString()
        )
        if (!responded.get()) dispatchStatus(AdStatus.SHOW_FAILED)

    }

    override fun onReward(adParam: ADParam) {
        Logger.info(
            DefaultLogger, logTag,
            ConcatDecoder.appendDecoded(
                byteArrayOf(), 154,
                StringBuilder().append(XorBase64Decoder.decode(byteArrayOf(), 15)).append(elapsedTime)
            )
        )

        dispatchStatus(AdStatus.REWARD)
    }

}
