/*
 * Builds one animator that drives the view's X and Y scale together, and start adds a lifecycle
 * observer that cancels it on destroy before starting the endless pulse.
 */
package com.vellafen.baselib.view.anim

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Pulses [view]'s scale through [scales] over and over until [lifecycle] is destroyed. */
class ZoomAnimator(private val lifecycle: Lifecycle, private val view: View, vararg scales: Float) {

    /**
     * Both axes get the same values, so for example 1f, 1.2f, 1f grows the view 20% and back.
     */
    private val animator = ObjectAnimator.ofPropertyValuesHolder(
        view,
        PropertyValuesHolder.ofFloat(View.SCALE_X, *scales),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, *scales)
    ).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
    }

    fun start() {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) animator.cancel()
        })
        animator.start()
    }
}
