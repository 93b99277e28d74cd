/*
 * Creates a JitterAnimator for a view, bound to the given lifecycle, starts it at once and returns
 * it typed as BaseAnimator.
 */
package app.ui.view.widget.animation

import android.view.View
import androidx.lifecycle.Lifecycle
import com.vellafen.baselib.view.anim.BaseAnimator
import com.vellafen.baselib.view.anim.JitterAnimator

/**
 * Animator 创建器
 */
object ViewAnimators {
    @JvmStatic
    fun createJitterAnimator(view: View, lifecycle: Lifecycle): BaseAnimator {
        val target = JitterAnimator(lifecycle, view)
        target.start()

        return target
    }
}
