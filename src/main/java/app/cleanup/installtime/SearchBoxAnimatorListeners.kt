package app.cleanup.installtime

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Runs the search box's closing step once its shrinking animation ends. */
class CollapseAnimatorListener(private val onCollapsed: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) = onCollapsed()
}

/** Runs the search box's opening step once its widening animation ends. */
class ExpandAnimatorListener(private val onExpanded: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) = onExpanded()
}
