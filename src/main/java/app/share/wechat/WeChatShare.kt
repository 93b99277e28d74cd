/*
 * Starts a WeChat login through WXManager and publishes each received access token to subscribers
 * of callbacks. share creates a WXManager, installs a LoginCallback as its sessionListener, then
 * sends a tagged login request that is observed on ThreadScheduler. The request's SuccessHandler
 * and ErrorHandler get the same WXManager, VIP flag and callback. The callback logs every result
 * code and reports one of two events depending on the outcome. Callers reach the class through the
 * lazily created companion instance, so all of them share one callbacks stream.
 */
package app.share.wechat

import androidx.fragment.app.FragmentActivity
import app.analytics.gate.HookDispatcher
import app.crypto.codec.XorBase64Decoder
import app.net.call.core.login.request.LoginRequestImpl
import app.net.response.WxAccessToken
import app.store.log.Log2
import app.ui.task2.ErrorHandler
import app.ui.task2.SuccessHandler
import com.mc.cpyr.wxsdk.WXManager
import common.async.core.thread.scheduler.ThreadScheduler
import support.observable.ObservableValue
import support.strings.StringDecoder

/**
 * 微信登录逻辑部分
 * 包含登录回调（sessionListener）等
 */
class WeChatShare {
    fun share(activity: FragmentActivity, isVip: Boolean) {
        val wx = WXManager(activity, activity)
        val loginCallback = object : WXManager.LoginCallback {
            override fun onLoginResult(code: Int, token: WxAccessToken?) {
                Log2.log(XorBase64Decoder.decode(byteArrayOf(), 166), StringDecoder.decode(byteArrayOf(), 23) + code)
                // With code 200 and a null token, nothing is emitted and no event is reported.
                if (code == 200) {
                    token?.let {
                        callbacks.emit(it)
                        HookDispatcher.report(StringDecoder.decode(byteArrayOf(), 18))
                    }
                } else {
                    HookDispatcher.report(StringDecoder.decode(byteArrayOf(), 84))
                }
            }
        }
        // The same callback object is also passed to both handlers below, so the result can arrive
        // through either path.
        wx.sessionListener = loginCallback
        LoginRequestImpl.create().tag(XorBase64Decoder.decode(byteArrayOf(), 170))
            .source(wx.getComponent().request())
            .observeOn(ThreadScheduler.get())
            .subscribe(SuccessHandler(wx, isVip, loginCallback), ErrorHandler(wx, isVip, loginCallback))
    }

    /**
     * This is held by the singleton, so tokens from every share call go to the same observers.
     */
    val callbacks = ObservableValue<WxAccessToken>()

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 107)
        }

        // 延迟初始化的单例
        val instance: WeChatShare by lazy { WeChatShare() }
    }
}
