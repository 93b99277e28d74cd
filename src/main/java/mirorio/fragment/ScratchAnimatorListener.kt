/*
 * Hides the scratch cover when its animation ends and clicks the switch button if the fragment is
 * checked; animation start and progress updates do nothing.
 */
package mirorio.fragment

import android.animation.Animator
import android.view.View
import app.animation.overlay.SharedElementTransition.TransitionListener
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

internal class ScratchAnimatorListener(private val fragment: MirorioFragment) : TransitionListener {
    override fun onAnimationEnd(animation: Animator) {
        // INVISIBLE keeps the cover's layout space, so surrounding views do not shift.
        fragment.requireBinding().content.coverImage.visibility = View.INVISIBLE
        if (fragment.checked) {
            fragment.requireBinding().content.switchButton.performClick()
        }
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun update(progress: Float) {
    }
}
