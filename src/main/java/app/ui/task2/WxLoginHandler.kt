package app.ui.task2

import app.crypto.codec.XorBase64Decoder
import app.lib.core.base.http.api.service.ApiFactory
import app.common.lib.core.util.log.Logger
import app.sdk.callback.ParamFiller
import app.sdk.callback.ResultListener
import app.net.response.WxAccessToken
import com.mc.cpyr.wxsdk.WXManager
import reactive.core.base.ext.subscribeWithCallbacks
import text.codec.StringDecoder

class WxLoginHandler(
    private val wxManager: WXManager,
    private val wxAccessToken: WxAccessToken
) : ResultListener {
    override fun onLoginResult(usage: ParamFiller?) {
        if (usage != null) {
            usage.let {
                val answerMap = hashMapOf<String, String>()
                it.fill(answerMap)
                // Only the keys are logged; the values carry the access and refresh tokens
                WXManager.createStore().info(StringDecoder.decode(byteArrayOf(), 176) + answerMap.keys + "]")
                wxAccessToken.accessToken = answerMap[XorBase64Decoder.decode(byteArrayOf(), 155)]
                wxAccessToken.openId = answerMap[XorBase64Decoder.decode(byteArrayOf(), 177)]
                wxAccessToken.unionId = answerMap[XorBase64Decoder.decode(byteArrayOf(), 183)]
                wxAccessToken.headImgUrl = answerMap[XorBase64Decoder.decode(byteArrayOf(), 222)]
                wxAccessToken.nickname = answerMap[StringDecoder.decode(byteArrayOf(), 232)]
                wxAccessToken.sex = try {
                    answerMap.get(XorBase64Decoder.decode(byteArrayOf(), 190))?.toInt()
                } catch (e: Exception) {
                    1
                }
                wxAccessToken.country = answerMap[XorBase64Decoder.decode(byteArrayOf(), 8)]
                wxAccessToken.province = answerMap[StringDecoder.decode(byteArrayOf(), 214)]
                wxAccessToken.city = answerMap[StringDecoder.decode(byteArrayOf(), 212)]
                wxManager.setLoggedIn(true)
                wxManager.sessionListener?.onLoginResult(
                    200,
                    wxAccessToken
                )
                wxManager.setLoggedIn(true)
                if (wxAccessToken.accessToken != null && wxAccessToken.refreshToken != null) {
                    if (wxAccessToken.createdTime == 0L) {
                        wxAccessToken.createdTime = System.currentTimeMillis()
                    }
                    wxAccessToken.updateTime = System.currentTimeMillis()
                    try {
                        val jStr =
                            wxManager.baseComponentLazy.value.toJson(wxAccessToken)

                        ApiFactory.create().post(XorBase64Decoder.decode(byteArrayOf(), 210), jStr)
                            .observeOn(
                                wxManager.getComponent().scheduler()
                            )
                            .subscribeWithCallbacks(onSuccess = {})
                    } catch (e: Exception) {
                        Logger.tag(XorBase64Decoder.decode(byteArrayOf(), 12))
                            .error(XorBase64Decoder.decode(byteArrayOf(), 82) + e.message)
                    }
                }
            }
        } else {
            WXManager.createStore().error(StringDecoder.decode(byteArrayOf(), 87))
        }
    }
}
