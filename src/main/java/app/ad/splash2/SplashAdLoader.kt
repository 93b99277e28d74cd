/*
 * Starts banner loads and splash ad shows. loadAd passes a wrapped container to BannerAdManager,
 * and showAd routes statuses through one SplashAdCallback. When AppProxy reports the app ready,
 * showAd reports a finished show at once; otherwise it opens an AdDialogFragment bound to that
 * callback.
 */
package app.ad.splash2

import ad.dialog.AdDialogFragment
import ads.banner.adapter.BannerAdManager
import ads.banner.adapter.SettingsBase as RemoteSettings
import android.view.ViewGroup
import app.analytics.gate.AppProxy
import app.analytics.gate.HookDispatcher
import ad.render.view.ViewFactory
import view.target.TargetFactory
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.random.Random
import support.ui.dialog.DialogHost
import support.loader.AdLoader
import support.state.model.DefaultAdState
import support.text.StringDecoder

object SplashAdLoader {

    @JvmField
    var requestCount = 0

    /**
     * The container is wrapped as a target before the request is made, and a fresh DefaultAdState
     * is built on each call that omits one.
     */
    fun loadAd(key: String, container: ViewGroup, style: AdLoader, state: DefaultAdState = DefaultAdState(),
             factory: ViewFactory?, callback: (AdStatus) -> Unit) {
        BannerAdManager.getInstance().createBannerRequest(key, TargetFactory.createTarget(container),
            style, state,
            callback = ForwardingConsumer(callback))
    }

    fun showAd(key: String, fragmentManager: DialogHost, callback: (AdStatus) -> Unit) {
        val adCallback = SplashAdCallback(callback)
        val isMainReady = AppProxy.isAppReady()
        if (isMainReady) {
            HookDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 253))
        }
        val settings = RemoteSettings.instance
        val ad = settings.find(key)
        val type = ad?.type
        if (!isMainReady) {
            val arg = AdDialogFragment.Args(key, true, false, true)
            val dialog = AdDialogFragment.create(arg, NetworkCheckBinder(adCallback))
            // The tag prefix is stored xor-chained: undo the chain from the end, then unmask the first byte
            val tagBytes = byteArrayOf()
            // Walking downward xors each byte with its predecessor while that predecessor is still
            // encoded; an empty array skips the loop, since size minus one is -1.
            for (i in tagBytes.size - 1 downTo 1) {
                tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
            }
            if (tagBytes.isNotEmpty()) tagBytes[0] = (124 xor tagBytes[0].toInt()).toByte()
            // The suffix is a random integer from 1 to 100 inclusive, so the tag varies between
            // calls but can repeat.
            dialog.observeWith(fragmentManager, String(tagBytes, Charsets.UTF_8) + "${(1..100).random(Random)}")
        } else {
            // Nothing is shown on this path: the caller receives REWARD and then CLOSE straight
            // away, in that order.
            adCallback.onShow()
            adCallback.onClose()
        }
    }
}
