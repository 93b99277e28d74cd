/*
 * Base loader that ties one ad request and its group to a callback task, using AdListener for
 * timing and status dispatch. setTask stores the task, stops the timer once a real task arrives,
 * and syncs data both ways between the request and the task's ad parameters. Timeouts and
 * notifyStatus both end in dispatchStatus, which subclasses override to report outward.
 */
package ad.loader.base

import ad.config.helper.toAdSource
import ad.loader.base2.AdListener
import ads.banner.adapter.DefaultLogger
import app.ad.display.AdCallbackBase
import app.ad.item.AdItem
import app.ad.item.AdRequest
import app.crypto.codec.StringDecoder
import app.crypto.codec.XorBase64Decoder
import app.crypto.text.TextAppender
import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 * 抽象广告加载器
 * 行为：设置任务、取消任务、状态通知。
 * @param parentLoader 父加载器
 * @param parentGroup 所属广告组
 */
abstract class AbstractAdLoader(
    open val parentLoader: AdRequest,
    open val parentGroup: AdItem
) : AdListener(parentGroup.name), AdLoader {
    /**
     * 广告回调任务
     */
    @JvmField var task: AdCallbackBase? = null

    override val group: AdItem
        get() = parentGroup

    /**
     * 加载超时回调
     */
    override fun onTimeout() {
        super.onTimeout()
        val msg = StringDecoder.decode(byteArrayOf(), 58)
        DefaultLogger.info(
            logTag,
            TextAppender.appendDecoded(
                byteArrayOf(), 138,
                StringBuilder().append(XorBase64Decoder.decode(byteArrayOf(), 167)).append(elapsedTime)
            )
        )
        // A timeout is reported as ERROR through the same dispatchStatus path that notifyStatus
        // uses, so subclasses see both the same way.
        dispatchStatus(AdStatus.ERROR, msg)
    }

    /**
     * 设置广告回调任务，并把广告源、ecpm 同步到请求，把请求的附加参数写入广告参数
     * @param task 广告回调任务
     */
    override fun setTask(task: AdCallbackBase?) {
        DefaultLogger.info(
            XorBase64Decoder.decode(byteArrayOf(), 189),
            StringDecoder.decode(byteArrayOf(), 56) + task?.adId
        )
        // The field is replaced even by null; only a non-null task stops the timer and syncs
        // parameters.
        this.task = task
        task?.let {
            cancelTimer()
            // This return leaves setTask: a task without ad parameters is still stored and its
            // timer is already cancelled, but the request stays unchanged.
            val it = it.adParam ?: return
            parentLoader.apply {
                // The request's source comes from the parameters' platform name and its flags from
                // their ecpm.
                source = it.platformName.toAdSource()
                flags = it.ecpm
                // Each key/value in the request's params is written onto the parameters as extra
                // info; a null params map skips this step.
                params?.forEach { (key, value) ->
                    it.setExtraInfo(key, value)
                }
            }
        }
    }

    /**
     * 取消当前任务并清理资源
     */
    open fun cancelTask() {
        cancelTimer()
        // The task is released, but the field still points to it afterwards.
        task?.release()
    }

    /**
     * 更新广告状态
     * @param status 新的广告状态
     * @param msg 相关消息（可选）
     */
    override fun notifyStatus(status: AdStatus, msg: String) {
        dispatchStatus(status, msg)
    }
}
