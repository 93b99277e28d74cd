/*
 * Moves a view by the window-coordinate gap to a target over 500 ms, then snaps it back, hides it
 * and calls back once. count does not repeat the flight; it is only passed to the callback.
 */
package com.mc.cpyr.lib_common.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup

/** Flies the coin view from its place to the gold counter, [count] times, then calls back. */
object GoldFlyAnim {
    fun play(root: ViewGroup, from: View, to: View, count: Int, callback: (Int) -> Unit) {
        // With from at (100, 800) and to at (40, 60), the view moves by (-60, -740). This assumes
        // from starts with zero translation.
        val start = IntArray(2).also { from.getLocationInWindow(it) }
        val end = IntArray(2).also { to.getLocationInWindow(it) }
        from.animate()
            .translationX((end[0] - start[0]).toFloat())
            .translationY((end[1] - start[1]).toFloat())
            .setDuration(500L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Resetting translation returns the hidden view to its place for the next
                    // play; callers must make it visible again.
                    from.translationX = 0f
                    from.translationY = 0f
                    from.visibility = View.INVISIBLE
                    callback(count)
                }
            })
            .start()
    }
}
