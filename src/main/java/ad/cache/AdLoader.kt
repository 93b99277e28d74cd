/*
 * Wraps one ad request and its item in a loader that starts a timer of 60000, puts itself on a
 * shared load queue, and turns later status updates into results for an optional callback. Status
 * ordinal 4 attaches a session from the registry when no task is set yet, logs whether that
 * worked, reports LOAD_END and then cancels. Ordinals 8 to 11 cancel first and then forward their
 * own status. All other statuses are only forwarded. No result reaches the callback when
 * toApiStatus returns null.
 */
package ad.cache

import ad.loader.base.AbstractAdLoader
import app.ad.impl.loader.strategy.manager.AdLoader as AdLoadQueue
import ad.render.model.AdResult
import app.ad.functional.ValueConsumer
import app.ad.item.AdItem
import app.ad.item.AdRequest
import ads.banner.adapter.DefaultLogger
import app.strings.StringDecoder
import app.strings.cipher.StringCipher
import app.strings.concat.TextJoiner
import com.vellafen.apiimpl.ad.entity.AdStatus

class AdLoader(@JvmField val adInfo: AdRequest, @JvmField val adConfig: AdItem, @JvmField val callback: ValueConsumer<AdResult<AdRequest>>?) :
    AbstractAdLoader(adInfo, adConfig) {

    @JvmField
    val logTag3 = "${StringCipher.decode(byteArrayOf(), 100)}${adConfig.name}]"

    override val parentLoader: AdRequest get() {
        return adInfo
    }

    override val parentGroup: AdItem get() {
        return adConfig
    }

    override fun startLoad() {
        // The timer is armed before enqueueing, so any time spent waiting in the queue counts
        // toward it.
        startTimer(60000L)
        AdLoadQueue.getInstance().enqueue(this)
    }

    override val weight: Int get() {
        return adInfo.weight
    }

    override val priority: Int get() {
        // Priority is taken from the request's maxCount.
        return adInfo.maxCount
    }

    override fun cancelTask() {
        super.cancelTask()
    }

    override fun onStatus(status: AdStatus, extMsg: String) {
        var message = extMsg
        when (status.ordinal) {
            4 -> {
                val currentTask = task
                var isOk = true
                // Cleared so that extMsg never reaches the LOAD_END result; only a failed session
                // lookup puts a message back.
                message = ""
                if (currentTask == null) {
                    // The registry fallback runs only when no task was attached earlier.
                    val task = AdSessionRegistry.getInstance().findSession(adConfig)
                    if (task == null) {
                        message =
                            "${StringDecoder.decode(byteArrayOf(), 143)}${adConfig.name}]"
                        isOk = false
                    } else {
                        setTask(task)
                    }
                }
                DefaultLogger.info(
                    logTag3,
                    TextJoiner.appendDecoded(
                        byteArrayOf(),
                        131,
                        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 135)).append(isOk),
                        message
                    )
                )
                AdStatus.LOAD_END.toApiStatus()?.let {
                    callback?.accept(AdResult(adInfo, it, message))
                }
                // Cancelled only after the result has been delivered, unlike the 8 to 11 branch.
                super.cancelTask()
            }

            //直接反馈给调用者
            8, 9, 10, 11 -> {
                super.cancelTask()
                status.toApiStatus()?.let { callback?.accept(AdResult(adInfo, it, message)) }
            }

            else -> {
                status.toApiStatus()?.let { callback?.accept(AdResult(adInfo, it, message)) }
            }
        }
    }
}
