/*
 * Shows a full native ad in this page's ad container one second after the view is created, and
 * relays the ad's status changes to an AdStatusObserver. onActivityCreated reads the placement
 * from the arguments, reads shouldLoad from settings, logs an event with the flow's parameters and
 * sizes the content panel before it starts the delayed request. A shown or clicked status, like a
 * missing placement, ends the page through finishHost, which may also close tracked activities
 * depending on shouldLoad. Log texts and keys are decoded from byte arrays at runtime.
 */
package app.ad.plaque.listener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import ads.banner.adapter.BannerAdManager
import ad.render.model.AdResult
import app.ad.item.AdStatusObserver
import view.target.ViewGroupTarget
import app.ad.functional.ValueConsumer
import ads.render.views.FullNativeAdRenderer
import app.sdk.widget.click.setDebouncedClickListener
import app.common.lib.crypto.codec.InPlaceDecoder
import app.common.lib.page.fragment.base.BaseAdFragment
import app.common.lib.page.fragment.base.HostActivity
import app.ui.base.ScreenMetrics
import com.base.android.app.common.store.SettingsHolder
import app.analytics.gate.HookDispatcher
import app.bridge.router.ServiceLocator
import app.delegate.ActivityTracker
import app.core.task.chain.callback.KeyConstants
import app.ad.item.AdRequest
import app.feature.ad.unlock.res.databinding.UnlockAdVideoBinding
import app.util.text.secure.codec.TextDecoder
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.pipe.kl.KL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.strings.StringDecoder

// Undoes the chained XOR over the bytes from the end, then unmasks the first byte with the seed.
private fun decodeChained(bytes: ByteArray, seed: Int): String {
    // Runs from the end down so each bytes[i-1] is still encoded when it is used; for example
    // [1,3,6] with seed 5 becomes [4,2,5] (6^3=5, 3^1=2, 5^1=4).
    for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    // The guard keeps an empty array from indexing position 0.
    if (bytes.isNotEmpty()) bytes[0] = (seed xor bytes[0].toInt()).toByte()
    return String(bytes, Charsets.UTF_8)
}

class UnlockAdVideoFragment : BaseAdFragment<UnlockAdVideoBinding>() {
    
    /**
     * Receives the loaded, failed, shown and clicked notifications; observer reads and writes this
     * same field.
     */
    var callback : AdStatusObserver? = null
    /**
     * Filled from settings in onActivityCreated and passed to finishActivities when the host is
     * closed.
     */
    var shouldLoad :Boolean = false
    /**
     * Supplies the parameters for the creation event; when it is null an empty map is logged
     * instead.
     */
    var flowPath : FlowPath? = null

    // the flow's ad status observer, under its provider's name
    var observer: AdStatusObserver?
        get() = callback
        set(value) { callback = value }


    companion object {
        /**
         * Decoded once when the class loads and shared by all instances, so every log line uses
         * the same tag.
         */
        private val logTag = decodeChained(byteArrayOf(), 87)
        private val argumentKey = decodeChained(byteArrayOf(), 114)

        // the argument that carries the page's ad placement (set by its flow provider)
        val ARG_PLACEMENT get() = argumentKey
    }

    /**
     * Closes the host through HostActivity when it is one, otherwise finishes the plain activity.
     */
    fun finishHost() {
        val host = activity as? HostActivity
        host?.finishHost()

        if (host == null) {
            activity?.finish()
        }
        val keepAliveProvider = ServiceLocator.resolve<KL>(StringDecoder.decode(byteArrayOf(), 58))
        // When no KL is resolved, the null falls back to true, so tracked activities are finished
        // as well.
        if (keepAliveProvider?.isKeepAlive() ?: true) {
            ActivityTracker.getInstance().finishActivities(shouldLoad)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a placement the page closes at once and returns before anything is logged or
        // requested.
        val placement: String = arguments?.getString(argumentKey) ?: run { finishHost(); return }
        // A missing or non-Boolean setting leaves shouldLoad false.
        shouldLoad = (SettingsHolder.instance?.get(StringDecoder.decode(byteArrayOf(), 243)) as? Boolean) ?: false
        val eventBytes = byteArrayOf()
        // The same chained decode as decodeChained, inlined here with seed 135.
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (135 xor eventBytes[0].toInt()).toByte()
        val event = String(eventBytes, Charsets.UTF_8)
        HookDispatcher.logEventWithParams(event, flowPath?.param ?: emptyMap<String, String>())
        

        val container = binding.contentPanel
        val containerParams = container.layoutParams
        // The panel becomes screen-wide and parent-high; without layout params it keeps its
        // inflated size.
        if (containerParams != null) {
            containerParams.width = ScreenMetrics.screenWidth()
            containerParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            container.layoutParams = containerParams
            container.requestLayout()
        }
        

        viewScope.launch(Dispatchers.Main) {
            // Waits one second on the main thread before requesting the ad.
            delay(1000)
            // The request renders into adContainer and is tied to the view's lifecycle owner.
            BannerAdManager.getInstance().createBannerRequest(
                placement,
                ViewGroupTarget(binding.adContainer),
                viewLifecycleOwner,
                FullNativeAdRenderer(),
                callback = object : ValueConsumer<AdResult<AdRequest>> {
                    override fun accept(t: AdResult<AdRequest>) {
                        val ad = t as AdResult<*>
                        val prefix = byteArrayOf()
                        InPlaceDecoder.decode(prefix, 178)
                        // Every result is logged before its status is checked.
                        KeyConstants.createWriteEntry().write(logTag + " " + String(prefix, Charsets.UTF_8) + ad)
                        // Reacts to the ad status by its ordinal
                        when (ad.status.ordinal) {
                            3 -> {
                                val message = byteArrayOf()
                                InPlaceDecoder.decode(message, 10)
                                KeyConstants.createWriteEntry().write(logTag + ' ' + String(message, Charsets.UTF_8) + ' ')
                                callback?.onAdLoaded()
                            }
                            4 -> {
                                val message = byteArrayOf()
                                InPlaceDecoder.decode(message, 127)
                                KeyConstants.createWriteEntry().write(logTag + ' ' + String(message, Charsets.UTF_8) + ' ')
                                callback?.onAdFailed()
                            }
                            6 -> {
                                val message = byteArrayOf()
                                InPlaceDecoder.decode(message, 219)
                                KeyConstants.createWriteEntry().write(logTag + ' ' + String(message, Charsets.UTF_8) + ' ')
                                callback?.onAdShown()
                                // Once the ad is shown the observer is told first, then the page
                                // closes.
                                finishHost()
                            }
                            7 -> {
                                val label = TextDecoder.decode(byteArrayOf(), 193)
                                val message = byteArrayOf()
                                InPlaceDecoder.decode(message, 203)
                                // Unlike the other branches, the decoded label is joined to the
                                // tag and message without spaces.
                                KeyConstants.createWriteEntry().write(logTag + label + String(message, Charsets.UTF_8) + ' ')
                                callback?.onAdClicked()
                                finishHost()
                            }
                        }
                    }
                }
            )
        }

        // The action icon's debounced click is handled by PlaqueViewClickAction with this
        // fragment.
        setDebouncedClickListener(binding.actionIcon, PlaqueViewClickAction(this@UnlockAdVideoFragment))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): UnlockAdVideoBinding {
        // The view is inflated without being attached to the container.
        return UnlockAdVideoBinding.inflate(inflater, container, false)
    }
}
