package app.ad.impl.loader.strategy.manager

import ad.loader.base.AdLoader
import app.ad.callback.AdCallbackHolder
import app.ad.display.AdEventLogger
import app.ad.impl.loader.queue.RequestQueue
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADDefine
import com.vimedia.ad.common.ADError
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam

/**
 * One ad group's queue: loads its loaders' positions through the SDK one at a time and tells each loader the answer.
 * Each SDK load has its load worker ([ad.loader.base2.AdLoader]), which keeps a filled ad as a native ad in the cache.
 */
class AdQueue(val key: String) {
    val pending = RequestQueue<AdLoader>()
    private var running: AdLoader? = null

    @Synchronized
    fun loadNext(force: Boolean) {
        if (running != null && !force) return
        val loader = pending.items.poll()
        running = loader
        if (loader == null) return
        val eventLog = AdEventLogger.lazyInstance.value
        val worker = ad.loader.base2.AdLoader(loader.group)
        ADManager.getInstance().loadAD(loader.group.name, object : ADManager.oO0oOO0O {
            override fun oO0oOO0O(param: ADParam?) = eventLog.oO0oOO0O(param)
            override fun ooOOoOo(param: ADParam?) = eventLog.ooOOoOo(param)
            override fun oOoo0OoO(param: ADParam?, status: Int) = eventLog.oOoo0OoO(param, status)
            override fun o0OOOo(param: ADParam?, result: ADDefine.ADResult?, error: ADError?) {
                eventLog.o0OOOo(param, result, error)
                worker.logAdInfo(param, AdCallbackHolder(error?.message ?: result))
                if (result == ADDefine.ADResult.SUCCESS) {
                    worker.onLoadSuccess(param)
                    loader.notifyStatus(AdStatus.LOAD_SUCCESS)
                } else {
                    loader.notifyStatus(AdStatus.LOAD_FAILED, error?.message ?: "")
                }
                worker.onComplete()
                loader.notifyStatus(AdStatus.LOAD_END)
                loadNext(true)
            }
        })
    }
}
