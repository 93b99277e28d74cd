/*
 * Reacts to changes in the app ready flag. When the helper check on the new value passes, it
 * subscribes an ad callback to session updates at most once per ServiceHolder. It then registers a
 * lifecycle callback and a splash ad controller in the fragment registry under keys decoded at
 * call time.
 */
package app.init6

import app.ad.splash.AdCallbackBase
import app.ad.splash.LifecycleCallbacks
import app.ad.splash.ServiceHolder
import app.ad.splash.SplashAdController
import app.config.online.SessionManager
import app.crypto.codec.XorBase64Decoder
import app.crypto.reflect.AlphaAnimator.ArgMap
import app.nav.fragment.FragmentRegistry
import common.StringDecoder.StringDecoder
import common.lifecycle.LiveDataObserver

object ReadyObserver : LiveDataObserver<Boolean?> {
    override fun onChanged(ready: Boolean?) {
        // The value may be null and reaches the helper unchecked, so how null is handled depends
        // on that call.
        if (ArgMap.invokeForBoolean(byteArrayOf(), 64, ready)) {
            val holder = ServiceHolder.instance
            // compareAndSet flips the flag only for the first caller that finds it false, so later
            // or concurrent ready events never add a second subscription.
            if (holder.initialized.compareAndSet(false, true)) {
                SessionManager.updates.observeForever(AdCallbackBase(holder))
            }
            // Unlike the subscription above, these registrations run on every passing event, not
            // only the first.
            FragmentRegistry.getInstance().apply {
                register(XorBase64Decoder.decode(byteArrayOf(), 253), LifecycleCallbacks())
                register(StringDecoder.decode(byteArrayOf(), 9), SplashAdController())
            }
        }
    }
}
