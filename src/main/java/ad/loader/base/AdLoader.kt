package ad.loader.base

import app.ad.display.AdCallbackBase
import app.ad.item.AdItem
import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 * 广告加载接口，定义了广告加载的基本操作。
 */
interface AdLoader {
    /**
     * 获取优先级
     * @return 优先级值
     */
    val priority: Int

    /**
     * 获取权重
     * @return 权重值
     */
    val weight: Int

    /**
     * 获取所属广告组
     * @return 广告组
     */
    val group: AdItem

    /**
     * 开始加载广告
     */
    fun startLoad()

    /**
     * 设置加载任务
     * @param task 广告回调对象
     */
    fun setTask(task: AdCallbackBase?)

    /**
     * 通知广告状态变化
     * @param status 广告状态
     * @param msg 相关消息（可选）
     */
    fun notifyStatus(status: AdStatus, msg: String = "")

}
