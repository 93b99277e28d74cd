package ad.render.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ad.render.model.NativeAdData

/**
 * 广告视图工厂接口
 *
 * 基于统一广告数据 [NativeAdData] 创建广告渲染视图。
 *
 * Interface for ad view factories.
 * Creates the ad view for the given [NativeAdData].
 */
interface ViewFactory {
    /**
     * 根据广告数据创建并返回广告视图
     *
     * Create a view out of the ad data.
     *
     * @param context  用于创建视图的上下文
     * @param parent   父视图
     * @param ad       统一广告数据
     * @return         创建好的广告视图
     */
    fun createView(
        context: Context,
        parent: ViewGroup,
        ad: NativeAdData
    ): View
}
