/*
 * Overlays a Lottie animation on an anchor view inside a container layout. A helper joins its
 * owner's lifecycle when built. showAnimation then creates the animation view from the helper's
 * asset folder, animation name and repeat flag, stores it on the helper and adds it to the layout.
 * removeFromParent detaches a view again.
 */
package com.tz.gg.zz.utils

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

internal class FingerHelper(
    var imageFolder: String, var animationName: String, var repeat: Boolean, private val owner: LifecycleOwner
) : DefaultLifecycleObserver {
    /**
     * Set by showAnimation and holds only the most recent view, so a second call replaces the
     * earlier reference.
     */
    var animationView: LottieAnimationView? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim() {
        animationView?.cancelAnimation()
    }

    companion object {
        fun showAnimation(
            helper: FingerHelper,
            layout: ViewGroup,
            anchorView: View,
            offsetX: Int = 0, offsetY: Int = 0,  //偏移
            sizePx: Float = 60f
        ): LottieAnimationView {
            val targetPoint = IntArray(2)
            val animPoint = IntArray(2)
            // Both points are window coordinates, so their difference gives the anchor's offset
            // within the layout.
            layout.getLocationInWindow(targetPoint)
            anchorView.getLocationInWindow(animPoint)
            helper.animationView = LottieAnimationView(layout.context).apply {
                imageAssetsFolder = helper.imageFolder
                setAnimation(helper.animationName)
                if (helper.repeat) {
                    repeatCount = LottieDrawable.INFINITE
                }
                playAnimation()
            }
            val scale = Resources.getSystem().displayMetrics.density
            // Converts dp to px with rounding, e.g. 60 at density 2.0 gives (int)(120.5) = 120.
            val defaultSize = (sizePx * scale + 0.5f).toInt()
            // 需要转换成px
            //强制给定宽高
            helper.animationView!!.x =
                ((animPoint[0]) - targetPoint[0] + anchorView.width / 2).toFloat() + offsetX
            helper.animationView!!.y =
                ((animPoint[1]) - targetPoint[1] + (anchorView.height - defaultSize) / 2).toFloat() + offsetY
            val params = ViewGroup.LayoutParams(defaultSize, defaultSize)
            layout.addView(helper.animationView, params)
            return helper.animationView!!
        }
    }

    /**
     * Does nothing for a null view or one whose parent is not a ViewGroup.
     */
    fun removeFromParent(view: View?) {
        if (view != null) {
            val parent = view.parent
            if (parent != null && parent is ViewGroup) {
                (parent).removeView(view)
            }
        }
    }

    init {
        // Registers in init, so the helper observes the owner from construction on.
        owner.lifecycle.addObserver(this)
    }

    /**
     * These overrides only delegate to the interface defaults.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
