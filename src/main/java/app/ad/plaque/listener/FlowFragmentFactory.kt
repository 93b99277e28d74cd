/*
 * Builds the fragment for a config entry in an ad-gated flow. createFragment maps the entry's key
 * to a placement, asks the ad manager whether that placement's ad is ready, and logs the outcome.
 * When the ad is ready it returns an UnlockAdVideoFragment wired to a FlowCallback. Otherwise it
 * starts a load, performs the action and throws. FlowCallback passes clicks to the action, and
 * passes load, show and fail events to HookDispatcher with the flow path's param.
 */
package app.ad.plaque.listener

import android.os.Bundle
import androidx.fragment.app.Fragment
import ads.banner.adapter.BannerAdManager as AdLoadTask
import ads.banner.adapter.SettingsBase
import app.ad.item.AdStatusObserver
import app.crypto.codec.XorBase64Decoder
import app.crypto.text.AlphaAnimator
import app.sdk.module.core.action.Action
import app.flow.fragments.FragmentProvider
import app.flow.fragments.FlowFragmentFactory.FlowRouteSpec
import app.pay.store.EventLogger
import app.router.intent.IntentLauncher
import app.analytics.gate.HookDispatcher
import app.config.model2.RemoteConfig.ConfigEntry as AdItem
import app.lock.monitor.LookupTable
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.pipe.AdsException
import lib.strings.StringDecoder

class FlowFragmentFactory(
    private val flowHost: FlowRouteSpec,
) : FragmentProvider {

    /**
     * Lazy, so toFlowPath runs at most once, on first use, and logging and every callback share
     * the same FlowPath.
     */
    private val flowPathLazy = lazy { flowHost.toFlowPath() }

    override fun createFragment(item: AdItem, action: Action): Fragment {
        val placement = LookupTable.lookup(item.key)
        val isAdReady = AdLoadTask.getInstance().isValid(placement)
        val flowKey = flowPathLazy.value.flowKey

        val adConfig = SettingsBase.getInstance().find(placement)
        // When no settings exist for the placement, a decoded default type is logged instead.
        val adType = adConfig?.type ?: StringDecoder.decode(byteArrayOf(), 11)
        // Readiness picks which key is logged, so the event records whether the ad was ready.
        val adReadyKey = if (isAdReady) StringDecoder.decode(byteArrayOf(), 27)
        else XorBase64Decoder.decode(byteArrayOf(), 166)
        EventLogger.logEvent(flowKey, adReadyKey, placement, adType, XorBase64Decoder.decode(byteArrayOf(), 63))

        return if (isAdReady) {
            val flowPath = flowPathLazy.value
            val callback = FlowCallback(action, flowPath)
            val fragment = UnlockAdVideoFragment()
            val bundle = Bundle()
            bundle.putString(UnlockAdVideoFragment.ARG_PLACEMENT, placement)
            fragment.arguments = bundle
            // The observer is attached before the fragment is returned, so ad events from its
            // first display reach FlowCallback.
            fragment.observer = callback
            fragment.flowPath = flowPath
            fragment
        } else {
            // Starting a load here lets a later call find the ad ready. The action still runs so
            // the flow continues, and the throw (code 211) comes last, so the caller never
            // receives a fragment on this path.
            AdLoadTask.getInstance().loadAdForPlacement(placement)
            action.perform()
            throw AdsException(211, AlphaAnimator.ArgMap.decode(byteArrayOf(), 12,
                AlphaAnimator.ArgMap.newBuilder(placement)))
        }
    }

    /**
     * Sets the launcher's retry count, auto-close, single-task and enabled flags for this flow.
     */
    override fun bindFlow(launcher: IntentLauncher) {
        launcher.retryCount = 1
        launcher.autoClose = false
        launcher.singleTask = true
        launcher.enabled = false
    }

    /**
     * Relays ad lifecycle events: clicks run the flow's action, and all other events go to
     * HookDispatcher tagged with the flow path's param.
     */
    internal class FlowCallback(
        private val action: Action,
        private val flowPath: FlowPath,
    ) : AdStatusObserver() {
        override fun onAdClicked() {
            action.perform()
        }

        override fun onAdFailed() {
            val bs = byteArrayOf()
            // undo the chained XOR
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            // The guard skips the first-byte step for an empty array, where index 0 does not
            // exist.
            if (bs.isNotEmpty()) bs[0] = (124 xor bs[0].toInt()).toByte()
            HookDispatcher.dispatch(String(bs, Charsets.UTF_8), flowPath.param)
        }

        override fun onAdShown() {
            val bs = byteArrayOf()
            // undo the chained XOR
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (195 xor bs[0].toInt()).toByte()
            HookDispatcher.dispatch(String(bs, Charsets.UTF_8), flowPath.param)
        }

        override fun onAdLoaded() {
            val bs = byteArrayOf()
            // undo the chained XOR
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (175 xor bs[0].toInt()).toByte()
            HookDispatcher.dispatch(String(bs, Charsets.UTF_8), flowPath.param)
        }
    }
}
