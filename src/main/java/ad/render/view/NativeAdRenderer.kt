package ad.render.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import image.loader.ImageLoader
import ad.render.model.NativeAdData

/**
 * 默认的原生广告渲染器基类
 *
 * 先通过 [inflateView] 创建根视图，再把 [NativeAdData] 中的素材绑定到子类提供的各个子视图上，
 * 并在父容器挂载到窗口后回调 [NativeAdData.impressionCallback]。
 *
 * Default renderer for NativeAdData.
 * Subclasses provide the root view via [inflateView] and may override the create*View methods
 * to supply the child views that get bound to the ad data.
 */
abstract class NativeAdRenderer : ViewFactory {

    override fun createView(
        context: Context,
        parent: ViewGroup,
        ad: NativeAdData
    ): View {
        val view = inflateView(context, parent, ad)
        // 已绑定素材的子视图，曝光回调时一并回传
        val boundViews = ArrayList<View>()
        val container = createContainerView()
        if (container != null) {
            boundViews.add(container)
            container.removeAllViews()
            val oldParent = ad.mediaView.parent
            if (oldParent is ViewGroup) {
                oldParent.removeAllViews()
            }
            container.addView(ad.mediaView)
        }
        val titleView = createTitleView()
        if (titleView != null) {
            boundViews.add(titleView)
            titleView.text = ad.title
        }
        val bodyView = createBodyView()
        if (bodyView != null) {
            boundViews.add(bodyView)
            bodyView.text = ad.body
        }
        val ctaView = createCtaView()
        if (ctaView != null) {
            boundViews.add(ctaView)
            ctaView.text = ad.callToAction
        }
        val mediaView = createMediaView()
        if (mediaView != null) {
            boundViews.add(mediaView)
            ImageLoader.getInstance().loadImage(mediaView, ad.imageUrl, 0, 0, 0, 0)
        }
        val iconView = createIconView()
        if (iconView != null) {
            boundViews.add(iconView)
            val icon = ad.icon
            if (icon != null && !icon.isRecycled) {
                iconView.visibility = View.VISIBLE
                iconView.setImageBitmap(icon)
            }
        }
        val clickView = createClickView()
        clickView?.setOnClickListener(ClickForwarder(ad))
        if (parent.isAttachedToWindow) {
            ad.impressionCallback?.acceptPair(parent, boundViews)
        } else {
            // 父容器挂载到窗口后再回调曝光
            parent.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    parent.removeOnAttachStateChangeListener(this)
                    ad.impressionCallback?.acceptPair(parent, boundViews)
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
        return view
    }


    /**
     * 创建广告根视图
     *
     * Inflate the root view for the ad.
     *
     * @param context       宿主 Context
     * @param parent        父容器
     * @param unifiedData   统一广告数据
     * @return              广告根视图
     */
    abstract fun inflateView(
        context: Context,
        parent: ViewGroup,
        unifiedData: NativeAdData
    ): View

    /**
     * 获取承载 [NativeAdData.mediaView] 的容器视图
     *
     * @return ViewGroup?  容器视图，默认 null
     */
    open fun createContainerView(): ViewGroup? = null

    /**
     * 获取广告标题展示文本 View (TextView)
     */
    open fun createTitleView(): TextView? = null

    /**
     * 获取广告内容正文展示文本 View (TextView)
     */
    open fun createBodyView(): TextView? = null

    /**
     * 获取广告行动召唤文本 View (CallToAction)
     */
    open fun createCtaView(): TextView? = null

    /**
     * 获取按 [NativeAdData.imageUrl] 加载图片的 ImageView
     */
    open fun createMediaView(): ImageView? = null

    /**
     * 获取展示 [NativeAdData.icon] 的图标控件 View (ImageView)
     */
    open fun createIconView(): ImageView? = null

    /**
     * 获取点击事件挂载视图 (ClickableView)
     */
    open fun createClickView(): View? = null

}
