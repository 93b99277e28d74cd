/*
 * Starts the ad activity and routes its results back to callers. launchAd and launchAdRequest wrap
 * the caller's status-only callback in CallbackWrapper and pass it to startAdActivity. Unless
 * skipCheck is set, startAdActivity asks the banner manager whether the ad id is valid. If it is
 * not, it reports an ERROR result at once and returns false. Otherwise it launches AdActivity with
 * a ContextCallback that forwards each result and, for status ordinal 4, unblocks a KotsScreen
 * context.
 */
package ad.dialog

import android.content.Context
import app.ad.functional.ValueConsumer
import ad.render.model.AdResult
import app.ad.item.AdRequest
import ads.banner.adapter.BannerAdManager as AdManager
import app.kots.KotsScreen
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import protect.strings.StringDecoder

object AdLauncher {
    /**
     * 加载并开始播放广告
     * @return 用于是否启动了广告页面，如果广告未准备好，不会启动广告页面
     */
    fun launchAd(
        context: Context,
        adId: String,
        skipCheck: Boolean,
        callback: ValueConsumer<AdStatus>?
    ) = launchAdRequest(context, AdActivity.AdParams(adId), skipCheck, callback)

    /**
     * 加载并开始播放广告
     * @return 用于是否启动了广告页面，如果广告未准备好，不会启动广告页面
     */
    fun launchAdRequest(
        context: Context,
        adParams: AdActivity.AdParams,
        skipCheck: Boolean,
        callback: ValueConsumer<AdStatus>?
    ) = startAdActivity(context, adParams, skipCheck, CallbackWrapper(callback))

    private class CallbackWrapper<T>(private val callback: ValueConsumer<AdStatus>?) :
        ValueConsumer<T> {
        override fun accept(result: T) {
            // The unchecked cast relies on startAdActivity only ever passing AdResult values; any
            // other type would throw ClassCastException here.
            val adResult = result as AdResult<*>
            // With a null callback the status is silently dropped.
            callback?.accept(adResult.status)
        }
    }

    /**
     * 跳过广告检查，直接打开广告页面
     *
     * @param adId 广告 ID
     * @param callback 回调
     * @return 是否打开了广告页面
     */
    fun launchAdQuick(
        context: Context, adId: String, callback: ValueConsumer<AdStatus>?
    ): Boolean {
        // Passing skipCheck as true bypasses validation, so this returns true whenever the
        // activity start call returns.
        return launchAd(context, adId, true, callback)
    }

    /**
     * 启动广告页面
     * @return 用于是否启动了广告页面，如果广告未准备好，不会启动广告页面
     */
    fun startAdActivity(
        context: Context,
        adParams: AdActivity.AdParams,
        skipCheck: Boolean,
        callback: ValueConsumer<AdResult<AdRequest>>
    ): Boolean {
        if (!skipCheck) {
            // 检查是否有对应的广告，提前取消启动广告
            if (!AdManager.getInstance().isValid(adParams.adId)) {
                // The error is delivered synchronously before returning. Through CallbackWrapper,
                // the caller's callback therefore sees AdStatus.ERROR before launchAd returns
                // false.
                callback.accept(
                    AdResult(
                        AdRequest(adParams.adId),
                        AdStatus.ERROR,
                        StringDecoder.decode(byteArrayOf(), 3)
                    )
                )
                return false
            }
        }
        AdActivity.startActivity(context, adParams, ContextCallback(context, callback))
        return true
    }

    class ContextCallback(
        val context: Context, val callback: ValueConsumer<AdResult<AdRequest>>?
    ) :
        ValueConsumer<AdResult<AdRequest>> {
        override fun accept(result: AdResult<AdRequest>) {
            // Forwarding happens before the unblock, matching the order in AdDialogListener.
            callback?.accept(result)
            when (result.status.ordinal) {
                // Only a context that is itself a KotsScreen is unblocked; other contexts ignore
                // ordinal 4.
                4 -> if (context is KotsScreen) context.setBlocked(false)
                else -> {}
            }
        }
    }
}
