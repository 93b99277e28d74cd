package ad.render.container

import android.app.Activity
import android.view.ViewGroup

/**
 * 广告容器接口
 *
 * The ad container interface.
 */
interface AdContainer {

    /**
     * 获取当前广告容器所属的 Activity
     *
     * Get the activity linked to the container.
     */
    fun getActivity(): Activity?

    /**
     * 获取广告的父容器 (ViewGroup)
     *
     * Get the parent view group of the ad.
     */
    fun getParent(): ViewGroup?

    /**
     * 检查传入的广告数据 [ad] 是否已经在此容器中绑定
     *
     * Check if the specified ad data is already bound to this container.
     *
     * @param ad 待检查的广告数据
     * @return   若已绑定返回 true，否则返回 false
     */
    fun isBound(ad: Any): Boolean

    /**
     * 在容器中绑定该广告
     *
     * Bind the ad in the container.
     *
     * @param ad 需要绑定的广告数据
     */
    fun bindAd(ad: Any)

    /**
     * 关闭该广告容器
     *
     * Close the ad container.
     */
    fun close()

    companion object {
        /** The container of an ad shown in [group]. */
        @JvmStatic
        fun from(group: ViewGroup): AdContainer = view.target.TargetFactory.createTarget(group)
    }
}
