/*
 * Holds an ad flow's parameters in a ViewModel and uses them in two ways: logAdEvent reports named
 * events with the params as a map, and logStepEvent loads the banner placement set for a step.
 */
package app.ad.plaque.listener

import ads.banner.adapter.BannerAdManager
import app.analytics.gate.HookDispatcher
import app.popup.scenes.flow.FlowParams
import androidx.lifecycle.ViewModel

class PlaqueAdLogger : ViewModel() {
    lateinit var adInfo: FlowParams
    /**
     * The map is built once, on the first read, so later changes to adInfo are not reflected.
     */
    val adParamsLazy = lazy {
        adInfo.toParamMap()
    }

    companion object {
        init {
            // decoded once at class load, the result is not kept
            val bytes = byteArrayOf()
            for (index in bytes.size - 1 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 223).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    fun logAdEvent(eventName: String) {
        HookDispatcher.reportEvent(eventName, adParamsLazy.value)
    }

    fun logStepEvent(step: Int) {
        var adId: String?
        adId = when (step) {
            1 -> adInfo.stepAd1
            2 -> adInfo.stepAd2
            3 -> adInfo.stepAd3
            4 -> adInfo.stepAd4
            else -> ""
        }
        // Steps outside 1 to 4 map to an empty id, and a null or empty id loads nothing.
        if (adId.isNullOrEmpty()) {
            return
        }
        BannerAdManager.getInstance().loadAdForPlacement(adId)
    }
}
