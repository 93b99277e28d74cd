package app.lib.impl.ad.load.task

import android.os.Handler
import android.os.Looper
import ad.config.helper.updateStatus
import ad.render.model.AdResult
import app.ad.display.AdEventLogger
import app.ad.functional.ValueConsumer
import app.ad.item.AdItem
import app.ad.item.AdRequest
import app.lib.impl.ad.load.queue.dispatch.AdLoadQueue
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADDefine
import com.vimedia.ad.common.ADError
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import java.util.concurrent.atomic.AtomicBoolean

/** Loads one ad position through the SDK and reports the answer (or the timeout) once to [callback]. */
class AdLoadTask(
    val request: AdRequest,
    val item: AdItem,
    val callback: ValueConsumer<AdResult<AdRequest>>?,
) : ADManager.oO0oOO0O {
    var timeout = 30 * 1000L
    private val done = AtomicBoolean(false)
    private val handler = Handler(Looper.getMainLooper())
    private val onTimeout = Runnable { finish(AdStatus.ERROR, "timeout") }

    fun start() {
        handler.postDelayed(onTimeout, timeout)
        ADManager.getInstance().loadAD(item.name, this)
    }

    private fun finish(status: AdStatus, message: String) {
        if (!done.compareAndSet(false, true)) return
        handler.removeCallbacks(onTimeout)
        callback?.accept(AdResult(request, status, message))
        AdLoadQueue.getInstance().onDone(this)
    }

    /** Each SDK callback goes to the SDK event log too. */
    private val eventLog get() = AdEventLogger.lazyInstance.value

    override fun oO0oOO0O(param: ADParam?) {
        eventLog.oO0oOO0O(param)
    }

    override fun ooOOoOo(param: ADParam?) {
        eventLog.ooOOoOo(param)
    }

    override fun o0OOOo(param: ADParam?, result: ADDefine.ADResult?, error: ADError?) {
        eventLog.o0OOOo(param, result, error)
        if (result == ADDefine.ADResult.SUCCESS) {
            param?.updateStatus(AdStatus.SHOW_SUCCESS)
            finish(AdStatus.LOAD_SUCCESS, "")
        } else {
            finish(AdStatus.ERROR, error?.message ?: "")
        }
    }

    override fun oOoo0OoO(param: ADParam?, status: Int) {
        eventLog.oOoo0OoO(param, status)
    }
}
