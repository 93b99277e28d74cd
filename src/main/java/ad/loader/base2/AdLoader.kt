/*
 * Loads a single AdItem and reports its progress as AdStatus events. Construction starts a timeout
 * timer (default 30000 ms). The AdLoadListener methods then log under a tag built from the item
 * name and forward statuses through dispatchStatus. On success, if AdConfigHelper allows the item
 * to show, the ADParam is marked SHOW_SUCCESS, wrapped in a NativeAdView and stored in
 * AdGroupManager's sessions under item.extra. Both onComplete and onTimeout finish with LOAD_END,
 * but only onComplete calls release.
 */
package ad.loader.base2

import ad.config.helper.AdConfigHelper
import ad.loader.base2.AdGroupManager
import app.ad.callback.AdCallbackHolder
import ad.loader.base2.AdLoadListener as AdListener
import app.ad.display.NativeAdView
import app.ad.item.AdItem
import app.crypto.codec.StringDecoder
import app.crypto.text.TextBuilders
import ads.banner.adapter.DefaultLogger as Logger
import app.text.TextDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam

class AdLoader(
    val item: AdItem,
    val timeoutMs: Long = 30000L,
) : AdCallbackBase(), AdListener {

    val tag = TextBuilders.buildWith(
        StringBuilder().append(TextDecoder.decode(byteArrayOf(), 173)), item.name, ']'
    )

    init {
        // The timer starts in init, so the timeout is counted from construction, the same moment
        // createTime is taken.
        startTimer(timeoutMs)
    }

    fun logEvent(holder: AdCallbackHolder) {
        Logger.info(tag, TextDecoder.decode(byteArrayOf(), 142) + holder.value)
    }

    /**
     * Sends LOAD_FAILED before LOAD_END, the same order onComplete uses, so listeners see the
     * failure before the end event.
     */
    override fun onTimeout() {
        Logger.info(tag, StringDecoder.decode(byteArrayOf(), 165))
        dispatchStatus(AdStatus.LOAD_FAILED, StringDecoder.decode(byteArrayOf(), 250))
        dispatchStatus(AdStatus.LOAD_END)
    }

    /**
     * elapsedTime is milliseconds since construction; for example, created at 1000 and logged at
     * 1450 gives 450.
     */
    fun logElapsedTime() {
        Logger.info(
            tag,
            TextBuilders.buildWithDecoded(
                byteArrayOf(), 66,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 102)).append(elapsedTime)
            )
        )
    }

    override fun onLoadSuccess(param: ADParam?) {
        Logger.info(
            tag,
            TextBuilders.buildWithDecoded(
                byteArrayOf(), 101,
                StringBuilder().append(TextDecoder.decode(byteArrayOf(), 91)).append(elapsedTime)
            )
        )
        // With a null param nothing is recorded, but LOAD_SUCCESS is still dispatched below.
        param?.let {
            if (AdConfigHelper.canShowAd(item)) {
                AdConfigHelper.updateAdStatus(it, AdStatus.SHOW_SUCCESS)
                // getOrPut creates the list for item.extra on first use, and later successes for
                // the same extra append to it.
                val adView = NativeAdView(item, it)
                // 添加广告 记录
                AdGroupManager.getInstance().sessions.getOrPut(item.extra) { ArrayList() }.add(adView)
            }
        }
        dispatchStatus(AdStatus.LOAD_SUCCESS)
    }

    override fun onComplete() {
        Logger.info(
            tag,
            TextBuilders.buildWithDecodedEnd(
                byteArrayOf(), 18,
                StringBuilder().append(TextDecoder.decode(byteArrayOf(), 221)).append(elapsedTime)
            )
        )
        // Failure is reported only while loaded is still false; LOAD_END follows in either case.
        if (!loaded.get()) {
            dispatchStatus(AdStatus.LOAD_FAILED)
        }
        dispatchStatus(AdStatus.LOAD_END)
        // Runs after the dispatches and stops the timer started in init.
        release()
    }

    override fun logAdInfo(param: ADParam?, holder: AdCallbackHolder?) {
        // A null param logs one placeholder instead of the field list, and a null holder appends
        // the text "null" through string concatenation.
        Logger.info(
            tag,
            TextDecoder.decode(byteArrayOf(), 149) +
                (if (param == null) TextDecoder.decode(byteArrayOf(), 20)
                else TextDecoder.decode(byteArrayOf(), 240) + param.positionName +
                    StringDecoder.decode(byteArrayOf(), 182) + param.type +
                    TextDecoder.decode(byteArrayOf(), 113) + param.strategyName +
                    TextDecoder.decode(byteArrayOf(), 197) + param.platformName +
                    StringDecoder.decode(byteArrayOf(), 211) + param.id +
                    StringDecoder.decode(byteArrayOf(), 199) + param.ecpm) +
                TextDecoder.decode(byteArrayOf(), 95) + holder?.value
        )
    }


}
