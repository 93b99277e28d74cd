/*
 * Looks up ad placements through the handler from SettingsBase.instance.getHandler() and then
 * queues a load, starts a session or checks the cache. Each lookup method first checks that a
 * handler exists and then calls findItem with the name and 0. If either is missing, it logs an
 * error and, in matches and createBuilder, sends an AdStatus.ERROR result to the callback instead
 * of throwing. matches hands loading to AdLoadQueue through an AdLoadTask, createBuilder starts an
 * AdSession itself, and isValid asks AdCache whether the found item is showable.
 */
package app.ad.impl

import ads.banner.adapter.DefaultLogger as AdLogger
import ads.banner.adapter.AdResponse
import ads.banner.adapter.SettingsBase
import ad.render.container.AdContainer
import ad.render.container.AdDispatcher as AdHandle
import app.ad.item.AdItem
import ad.render.model.AdResult
import app.ad.item.AdRequest
import app.ad.functional.ValueConsumer
import app.lib.impl.ad.load.queue.dispatch.AdLoadQueue
import app.lib.impl.ad.load.task.AdLoadTask
import ad.cache.AdCache
import app.platform.core.util.config.DebugConfig
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.ADNative

/**
 * 广告拦截器实现
 */
internal class AdProviderImpl : AdResponse {
    companion object {
        init {
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 140)
        }
    }

    /**
     * Acts only when DebugConfig.debug is true: the flag is passed as 1 or 0 to both ADNative and
     * Utils and true is returned. Otherwise nothing is changed and the result is false.
     */
    override fun filterEnabled(enabled: Boolean): Boolean {
        if (DebugConfig.debug) {
            ADNative.setDebug(if (enabled) 1 else 0)
            Utils.setDB(if (enabled) 1 else 0)
            return true
        }
        return false
    }

    override fun matches(
        name: String,
        callback: ValueConsumer<AdResult<AdRequest>>,
    ): Boolean {
        // Stays false on both error paths. There the callback has already received an ERROR
        // result, so the caller gets that result together with a false return.
        var handled = false
        val request = AdRequest(name)
        val handler =  SettingsBase.instance.getHandler()
        if (handler == null) {
            AdLogger.error(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 102),
                o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 163))
            callback.accept(AdResult(request, AdStatus.ERROR,
                o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 122)))
        } else {
            val container = handler.findItem(name, 0)
            if (container == null) {
                val tag = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 108)
                val builder = StringBuilder()
                o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.ooOO0O00(byteArrayOf(), 0, builder, name)
                AdLogger.error(tag, o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.Oooo0o(byteArrayOf(), 180, builder))
                val resultBuilder = StringBuilder()
                o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.ooOO0O00(byteArrayOf(), 233, resultBuilder, name)
                callback.accept(AdResult(request, AdStatus.ERROR,
                    o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o00OoOoO(byteArrayOf(), 224, resultBuilder)))
            } else {
                // Loading runs later through the queue, so a success result reaches the callback
                // after this method has returned true.
                AdLoadTask(request, container, callback).let {
                    // 60 * 1000L gives 60000, which is set on the task before it is enqueued so
                    // the queue sees it from the start.
                    it.timeout = 60 * 1000L
                    AdLoadQueue.getInstance().enqueue(it)
                }
                handled = true
            }
        }
        return handled
    }


    /**
     * Returns the started AdSession, or null when the handler or the placement item is missing. In
     * the null case the callback has already received an ERROR result.
     */
    override fun createBuilder(
        request: AdRequest,
        container: AdContainer,
        callback: ValueConsumer<AdResult<AdRequest>>,
    ): AdHandle? {
        var builder: AdSession? = null
        val handler =  SettingsBase.instance.getHandler()
        if (handler == null) {
            AdLogger.error(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 122),
                o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 203))
            callback.accept(AdResult(request, AdStatus.ERROR,
                o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 136)))
        } else {
            val item = handler.findItem(request.placementId, 0)
            if (item != null) {
                // A value of zero or less counts as unset. A positive expireTime on the request is
                // kept, and a derived one is written back onto the request, so the session below
                // reads it.
                if (request.expireTime <= 0) {
                    // 未设置过期时间时按广告类型取配置，缺省为 5000
                    request.expireTime = SettingsBase.instance.decorations[ item.type ]?.toLong() ?: 5000L
                }
                // The session is stored as the return value before start is called. It is then
                // started against the given container with the request's group and parentGroup.
                AdSession(request, item, callback).also {
                    builder = it
                    it.start(container, request.group, request.parentGroup)
                }
            } else {
                val tag = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 73)
                val logBuilder = StringBuilder()
                    .append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 112)).append(request.placementId)
                AdLogger.error(tag, o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o00OoOoO(byteArrayOf(), 116, logBuilder))
                val resultBuilder = StringBuilder()
                    .append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 81))
                    .append(request.placementId)
                callback.accept(AdResult(request, AdStatus.ERROR,
                    o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o00OoOoO(byteArrayOf(), 21, resultBuilder)))
            }
        }
        return builder
    }

    /**
     * Reports no callback result and only logs on failure. A missing handler or item gives false,
     * and otherwise the answer comes from AdCache.shared().isShowable for the found item.
     */
    override fun isValid(name: String): Boolean {
        var valid = false
        val handler =  SettingsBase.instance.getHandler()
        if (handler == null) {
            AdLogger.error(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 135),
                oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 62))
        } else {
            val container = handler.findItem(name, 0)
            if (container == null) {
                AdLogger.error(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 154),
                    o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 160))
            } else {
                valid  = AdCache.shared().isShowable(container)
            }
        }

        return valid
    }
}
