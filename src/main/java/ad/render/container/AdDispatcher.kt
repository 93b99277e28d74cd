package ad.render.container

import ad.render.view.ViewFactory

/**
 * 广告事件分发器接口
 *
 * Interface for dispatching ad events.
 */
interface AdDispatcher {

    /**
     * 广告展示回调
     *
     * @param container  广告容器实例
     * @param origin     原视图工厂
     * @param style      要使用的视图工厂
     * @return           处理结果
     */
    fun onAdShown(container: AdContainer, origin: ViewFactory, style: ViewFactory): Boolean

    /**
     * 广告点击回调
     *
     * @param container  广告容器实例
     * @param origin     视图工厂
     * @return           处理结果
     */
    fun onAdClicked(container: AdContainer, origin: ViewFactory): Boolean

    /**
     * 关闭分发器
     *
     * Close the dispatcher.
     */
    fun close()
}
