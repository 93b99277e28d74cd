/*
 * Routes ad loading through one shared manager that holds an optional AdResponse implementation
 * and also implements AdResponse itself, forwarding each call to the held value. The load helpers
 * build an AdRequest from a placement ID and listener and adapt the target (a ViewGroup, an
 * Activity or a given AdContainer). They then funnel into createBuilder, which logs the request
 * and passes it on with the callback wrapped in AdEventBroadcaster. The implementation must be
 * stored in the holder before loading. Until then, calls that take a callback report an ERROR
 * AdResult to it and return null or false, and the others log and return false.
 */
package ads.banner.adapter

import android.app.Activity
import android.view.ViewGroup
import ad.render.container.AdContainer
import ad.render.container.AdDispatcher
import ad.render.model.AdResult
import app.ad.item.AdRequest
import view.target.ActivityTarget
import view.target.ViewGroupTarget
import ad.render.view.ViewFactory
import app.ad.functional.ValueConsumer
import app.network.client.ValueHolder
import ads.util.text.codec.impl.StringCodec
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.LifecycleOwner
import common.text.StringCipher

class BannerAdManager private constructor() : ValueHolder<AdResponse>(), AdResponse {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance still
         * create exactly one manager through the private constructor.
         */
        private val instanceLazy by lazy { BannerAdManager() }

        init {
            // 类加载时解码一次该字符串
            StringCodec.decode(byteArrayOf(), 16)
        }

        fun getInstance(): BannerAdManager = instanceLazy

        /** Whether the ad pages log at this level (the debug log is on). */
        fun isLogEnabled(level: Int): Boolean = true

        /** Takes a placeholder out of the layout once the ad shows. */
        fun hideView(view: android.view.View) {
            view.visibility = android.view.View.GONE
        }
    }

    /**
     * 委托给已设置的实现；未设置时记录日志并返回 false
     */
    override fun filterEnabled(enabled: Boolean): Boolean {
        return value?.filterEnabled(enabled) ?: run {
            DefaultLogger.info(
                StringCodec.decode(byteArrayOf(), 16),
                StringCodec.decode(byteArrayOf(), 183)
            )
            false
        }
    }

    /**
     * 按给定参数构建请求并加载广告
     *
     * @param source 广告位 ID
     * @param container 显示容器
     * @param listener 监听器（可选）
     * @param intrinsicMode 视图工厂（可选）
     * @param maxCount 写入请求的 maxCount
     * @param weight 写入请求的 weight
     * @param callback 回调函数
     */
    fun createBannerRequest(
        source: String,
        container: AdContainer,
        listener: LifecycleOwner? = null,
        intrinsicMode: ViewFactory? = null,
        maxCount: Int = 320,
        weight: Int = 0,
        callback: ValueConsumer<AdResult<AdRequest>>,
    ): AdDispatcher? {
        // maxCount and weight are assigned after construction, so they override whatever the
        // constructor sets; with only source, container and callback given, the request gets
        // maxCount 320 and weight 0.
        val adLoader1 = AdRequest(
            placementId = source,
            callback = listener,
            group = intrinsicMode
        ).apply {
            this.maxCount = maxCount
            this.weight = weight
        }
        return createBuilder(adLoader1, container, callback)
    }

    /**
     * 加载广告到指定视图组中
     *
     * @param source 广告位 ID
     * @param groupTarget 目标视图组
     * @param listener 监听器
     * @param callback 广告结果回调
     * @return 未设置实现时返回 null
     */
    fun loadBannerIntoView(
        source: String,
        groupTarget: ViewGroup,
        listener: LifecycleOwner,
        callback: ValueConsumer<AdResult<AdRequest>>
    ): AdDispatcher? {
        val adLoader = AdRequest(
            placementId = source,
            callback = listener
        )
        // Wraps the ViewGroup so it can be passed where createBuilder expects an AdContainer.
        val container = ViewGroupTarget(groupTarget)

        return createBuilder(adLoader, container, callback)
    }

    /**
     * 构建请求，交由 configure 配置后加载广告
     *
     * @param source 广告位 ID
     * @param container 目标容器
     * @param listener 监听器
     * @param configure 配置请求的回调
     * @param callback 广告结果回调
     */
    fun loadNativeAd(
        source: String,
        container: AdContainer,
        listener: LifecycleOwner,
        configure: ValueConsumer<AdRequest>,
        callback: ValueConsumer<AdResult<AdRequest>>
    ): AdDispatcher? {
        return AdRequest(
            placementId = source,
            callback = listener
        ).let {
            // configure runs before createBuilder, so its changes are part of the request that is
            // logged and dispatched; it receives the request with placementId and listener already
            // filled in.
            configure.accept(it)
            createBuilder(it, container, callback)
        }
    }

    override fun matches(
        placementId: String,
        callback: ValueConsumer<AdResult<AdRequest>>
    ): Boolean {
        DefaultLogger.info(
            StringCodec.decode(byteArrayOf(), 152),
            StringCipher.decode(byteArrayOf(), 69) + placementId
        )
        // With no implementation set, the callback is invoked right away with an ERROR result
        // carrying a new AdRequest built from the placement ID alone, and false is returned after
        // that.
        return value?.matches(placementId, callback) ?: run {
            callback.accept(
                AdResult(
                    data = AdRequest(placementId),
                    status = AdStatus.ERROR,
                    message = StringCodec.decode(byteArrayOf(), 138)
                )
            )
            false
        }
    }

    /**
     * 在指定 Activity 中加载广告
     */
    fun loadAdInActivity(
        placementId: String,
        activity: Activity,
        listener: LifecycleOwner,
        callback: ValueConsumer<AdResult<AdRequest>>
    ): AdDispatcher? {

        val loaderHolder = AdRequest(
            placementId = placementId,
            callback = listener
        )

        // The Activity is adapted to an AdContainer the same way loadBannerIntoView adapts a
        // ViewGroup.
        val activityTarget = ActivityTarget(activity)

       return createBuilder(loaderHolder, activityTarget, callback)
    }

    override fun createBuilder(
        adLoader: AdRequest,
        container: AdContainer,
        callback: ValueConsumer<AdResult<AdRequest>>
    ): AdDispatcher? {

        DefaultLogger.info(
            StringCipher.decode(byteArrayOf(), 176),
            StringCodec.decode(byteArrayOf(), 62) + adLoader
        )

        // The return inside run exits createBuilder itself, so with no implementation the caller
        // gets null after the callback has already received an ERROR result with the original
        // request.
        val response = value ?: run {
            callback.accept(
                AdResult(
                    data = adLoader,
                    status = AdStatus.ERROR,
                    message = StringCodec.decode(byteArrayOf(), 8)
                )
            )
            return null
        }
        // The delegate receives the AdEventBroadcaster wrapper rather than the caller's consumer,
        // so results reach the caller through that wrapper.
        return response.createBuilder(
            adLoader,
            container,
            AdEventBroadcaster(callback)
        )
    }

    override fun isValid(placementId: String): Boolean {
        // Unlike matches and createBuilder, there is no callback here, so the unset case only logs
        // and returns false.
        return value?.isValid(placementId) ?: run {
            DefaultLogger.info(
                StringCodec.decode(byteArrayOf(), 26),
                StringCipher.decode(byteArrayOf(), 58)
            )
            false
        }
    }

    /**
     * 加载指定广告位的广告
     * @param placementId 广告位ID
     * @return 已设置实现的结果，未设置时为 false
     */
    fun loadAdForPlacement(placementId: String): Boolean {
        // Results, including the ERROR reported when no implementation is set, go to
        // AdViewDispatcher.INSTANCE rather than to the caller, which sees only the Boolean.
        return matches(placementId, AdViewDispatcher.INSTANCE)
    }
}
