/*
 * Loads one ad group slot by queuing itself on the shared scheduler singleton and reporting status
 * to a pair callback. startLoad arms the timeout from the request's expire time, announces
 * LOAD_START, enqueues itself and drains the queue. When a load ends without a task,
 * dispatchStatus tries the group's cache entry instead and turns the outcome into LOAD_SUCCESS or
 * ERROR for the callback. cancelTask reverses the queuing and returns the task's parameters to the
 * pool.
 */
package ad.loader.base

import ad.cache.AdCache
import app.ad.impl.loader.strategy.manager.AdLoader as AdLoadScheduler
import ad.pool.AdParamPool
import ad.pool.AdParamPool as AdPoolManager
import ads.banner.adapter.DefaultLogger
import app.ad.display.AdCallbackBase
import app.ad.functional.PairConsumer
import app.ad.item.AdItem
import app.ad.item.AdRequest
import app.crypto.codec.StringDecoder
import app.crypto.codec.XorBase64Decoder
import app.crypto.text.TextAppender
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.Objects

/**
 * 广告组加载器，负责加载单个广告位的广告内容。
 * @param parentLoader 父加载器
 * @param parentGroup 所属广告组
 * @param callback 状态回调
 */
class AdGroupLoader(
    override val parentLoader: AdRequest,
    override val parentGroup: AdItem,
    private val callback: PairConsumer<AdStatus, String>
) : AbstractAdLoader(parentLoader, parentGroup) {
    /**
     * Per-group log tag that ends with the group name followed by ']'.
     */
    private val logTag2 = TextAppender.appendWithChar(
        StringBuilder().append(XorBase64Decoder.decode(byteArrayOf(), 173)),
        parentGroup.name,
        ']'
    )
    /**
     * Priority is read from the request's maxCount, not from a separate field.
     */
    override val priority: Int
        get() = parentLoader.maxCount
    override val weight: Int
        get() = parentLoader.weight

    override fun setTask(task: AdCallbackBase?) {
        super.setTask(task)
        // Requires a non-null task with non-null parameters, else a NullPointerException is thrown
        // after super has already stored the task.
        task!!.adParam!!.setLockStatus(1)
    }

    /**
     * 开始加载广告，设置超时定时器并把自身加入调度队列。
     */
    override fun startLoad() {
        // The timer starts before queuing, so the expire time covers both the queue wait and the
        // load; on expiry, onTimeout dispatches ERROR.
        startTimer(parentLoader.expireTime)
        val scheduler = AdLoadScheduler.getInstance()
        // The default empty message goes through dispatchStatus, so the callback sees LOAD_START
        // before the loader is queued.
        notifyStatus(AdStatus.LOAD_START)
        scheduler.pending.items.add(this)
        scheduler.drainQueue()
    }

    /**
     * 取消当前任务，从调度队列中移除并释放已缓存的广告参数。
     */
    override fun cancelTask() {
        super.cancelTask()
        cancelTimer()
        val scheduler = AdLoadScheduler.getInstance()
        // The loader is removed from both the global pending list and its own queue; a null queue
        // skips the second removal.
        scheduler.pending.items.remove(this)
        scheduler.getOrCreateQueue(this)?.let { it.pending.items.remove(this) }
        task?.also {
            val pool = AdPoolManager.getInstance()
            val adParam = it.adParam
            Objects.requireNonNull(pool)
            // Parameters go back to the pool only when the task has them; the task field is not
            // cleared.
            if (adParam != null) {
                AdParamPool.getInstance().release(adParam)
            }
        }
    }

    /**
     * 广告加载过程中的状态回调处理。
     * 加载结束时若还没有任务，则尝试从缓存中借用一个。
     * @param status 广告状态
     * @param msg 状态消息
     */
    override fun dispatchStatus(status: AdStatus, msg: String) {
        DefaultLogger.info(
            logTag2,
            TextAppender.appendDecodedWith(
                byteArrayOf(), 237,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 1)).append(status),
                msg
            )
        )
        // For example, LOAD_FAILED with no task and no cache hit gives hasTask false and ERROR;
        // the same status with a cache hit gives LOAD_SUCCESS.
        when (status) {
            AdStatus.LOAD_SUCCESS, AdStatus.LOAD_FAILED -> {
                var tmpMsg = ""
                var hasTask = true
                if (task == null) {
                    AdCache.shared().getOrCreate(parentGroup)?.also {
                        // super.setTask bypasses this class's override, so the lock is set on the
                        // next line instead.
                        super.setTask(it)
                        it.adParam!!.setLockStatus(1)
                    }
                        ?: run {
                            // A failure leaves the message empty, while a success with nothing
                            // cached gets a message that names the group.
                            tmpMsg = if (status == AdStatus.LOAD_FAILED) {
                                ""
                            } else {
                                TextAppender.endWithDecoded(
                                    byteArrayOf(), 63,
                                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 236))
                                        .append(parentGroup.name)
                                )
                            }
                            hasTask = false
                        }
                }
                DefaultLogger.info(
                    logTag2,
                    TextAppender.appendDecodedWith(
                        byteArrayOf(), 89,
                        StringBuilder().append(XorBase64Decoder.decode(byteArrayOf(), 222)).append(hasTask),
                        tmpMsg
                    )
                )
                when (hasTask) {
                    // An existing task counts as success even on LOAD_FAILED, so the callback
                    // never gets the raw load status from this branch.
                    true -> callback.acceptPair(AdStatus.LOAD_SUCCESS, tmpMsg)
                    else -> callback.acceptPair(AdStatus.ERROR, tmpMsg)
                }
            }

            else -> callback.acceptPair(status, msg)
        }
    }

}
