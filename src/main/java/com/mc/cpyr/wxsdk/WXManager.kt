/*
 * Tracks a WeChat-style login flag stored in MMKV and publishes it through a LiveData shared by
 * every WXManager. Each new manager loads the stored flag into that LiveData, then observes its
 * owner's lifecycle. On destroy it logs, leaves LoginStateHolder's listener list and drops its
 * session listener.
 */
package com.mc.cpyr.wxsdk

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.base.core.lib.di.binder.NetworkCheckBinder
import app.common.lib.core.util.log.Logger
import app.shared.util.text.codec.StringDecoder
import app.ui.task2.SocialLoginCallback
import app.net.response.WxAccessToken
import app.wechat.login.state.LoginStateHolder
import com.tencent.mmkv.MMKV
import com.vimedia.social.SocialManager
import core.strings.TextDecoder
import java.lang.ref.WeakReference
import androidx.lifecycle.MutableLiveData

@Suppress("DEPRECATION")
class WXManager(context: Context, private val lifecycleOwner: LifecycleOwner) : LifecycleObserver {
    /**
     * loginState lives in the companion, so every instance shares it and the last constructed
     * manager's load wins.
     */
    companion object StoreFactory {
        @JvmField
        val loginState = MutableLiveData<Boolean>()

        init {
            StringDecoder.decode(byteArrayOf(), 240)
            StringDecoder.decode(byteArrayOf(), 74)
        }

        /**
         * The result is routed through a SocialLoginCallback built around the given manager.
         */
        @JvmStatic
        fun login2(manager: WXManager){
            SocialManager.getInstance().login(1,SocialLoginCallback(manager))
        }

        fun createStore(): Logger.Tagged = Logger.getLogger(
            StringDecoder.decode(byteArrayOf(), 12)
        )
    }

    /**
     * NetworkCheckBinder is built on the first getComponent call, bound to the same lifecycle
     * owner.
     */
    private val componentLazy = lazy { NetworkCheckBinder(lifecycleOwner) }

    internal val baseComponentLazy = lazy(BaseComponentGetter)
    private val kvStore: MMKV = MMKV.defaultMMKV()
    /**
     * A weak reference keeps this manager from holding the Context alive.
     */
    var contextRef: WeakReference<Context>? = WeakReference(context)
    var sessionListener: LoginCallback? = null

    init {
        // postValue works from any thread but delivers later on the main thread, so observers do
        // not see the value right away; false is used when nothing is stored.
        loginState.postValue(
            kvStore.decodeBool(
                TextDecoder.decode(byteArrayOf(), 131),
                false
            )
        )
        lifecycleOwner.lifecycle.addObserver(this)
    }

    interface LoginCallback {
        fun onLoginResult(resultCode: Int, accessToken: WxAccessToken?)
    }

    /**
     * This only writes storage; loginState keeps its old value until another manager is
     * constructed.
     */
    fun setLoggedIn(loggedIn: Boolean) {
        kvStore.encode(TextDecoder.decode(byteArrayOf(), 31), loggedIn)
    }

    fun getComponent(): NetworkCheckBinder {
        return componentLazy.value
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Logger.getLogger(StringDecoder.decode(byteArrayOf(), 12)).write(
            TextDecoder.decode(byteArrayOf(), 144)
        )
        val stateHolder = LoginStateHolder.lazyInstance
        // The holder stays locked while this manager is removed from its listeners.
        synchronized(stateHolder) {
            stateHolder.listeners.remove(this)
        }
        sessionListener = null
    }
}
