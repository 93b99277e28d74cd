package app.guide

import android.view.View
import android.view.ViewGroup
import app.core.di.AppComponentHolder
import com.airbnb.lottie.LottieAnimationView

/**
 * <pre>
 *     desc  : Lottie 动画引导浮层
 *     other : 从指定 View 的位置显示，自动定位到 parent 中
 * </pre>
 */
class GuideOverlay(
    var imageFolder: String = o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(
        byteArrayOf(),
        158
    ),
    var animationAsset: String = o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(
        byteArrayOf(),
        102
    ),
    var loop: Boolean = true
) {

    /** 从父容器中移除之前显示的引导视图 */
    fun removeFromParent(view: View?) {
        view ?: return
        view.parent?.let { p ->
            if (p is ViewGroup) p.removeView(view)
        }
    }

    /**
     * 在 parent 容器中，以 target 为锚点显示引导动画
     *
     * @param parent    父容器（如 Activity 的 content view）
     * @param target    定位锚点
     * @param opticOffsetX 水平偏移量（px），正值向右
     * @param opticOffsetY 垂直偏移量（px），正值向下
     * @param sizeDp       图片尺寸（dp）
     * @return 添加到 parent 中的 Lottie 视图
     */
    fun showAt(
        parent: ViewGroup,
        target: View,
        opticOffsetX: Int,
        opticOffsetY: Int,
        sizeDp: Float
    ): View {
        val parentLoc = IntArray(2)
        val targetLoc = IntArray(2)
        parent.getLocationInWindow(parentLoc)
        target.getLocationInWindow(targetLoc)

        val ctx = parent.context
        val overlayView = LottieAnimationView(ctx).apply {
            setImageAssetsFolder(imageFolder)
            if (animationAsset.isNotEmpty()) setAnimation(animationAsset) // a hidden (empty) name, which Lottie refuses by throwing, is skipped
            if (loop) repeatCount = -1
            playAnimation()
        }

        val resources = AppComponentHolder.baseAppComponent.context.resources
        val sizePx = (o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.ooOoOooO(byteArrayOf(), 61, resources)
            .density * sizeDp + 0.5f)
            .toInt()

        // 左边缘对齐 target 的水平中心，垂直方向与 target 居中，再加上偏移量
        overlayView.apply {
            x = (targetLoc[0] - parentLoc[0] + target.width / 2 + opticOffsetX).toFloat()
            y = (targetLoc[1] - parentLoc[1] + (target.height - sizePx) / 2 + opticOffsetY).toFloat()
        }

        // 以 sizePx 作为宽高添加到 parent
        parent.addView(overlayView, ViewGroup.LayoutParams(sizePx, sizePx))

        return overlayView
    }
}
