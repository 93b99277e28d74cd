package com.vellafen.baselib.view.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.util.Property
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Runs [property] of [view] through [values], over and over, until stopped or [lifecycle] ends; stopping puts the
 * property back to 0. The base of the jitter, jump and spin animators.
 */
open class LoopAnimator(
    private val lifecycle: Lifecycle,
    private val view: View,
    private val property: Property<View, Float>,
    private val values: FloatArray,
    private val period: Long,
    private val delay: Long = 0L,
) : BaseAnimator(), DefaultLifecycleObserver {
    private var animator: ObjectAnimator? = null

    override fun start() = start(delay)

    fun start(delay: Long) {
        stop()
        animator = ObjectAnimator.ofFloat(view, property, *values).apply {
            duration = period
            repeatCount = ValueAnimator.INFINITE
            startDelay = delay
            start()
        }
        lifecycle.addObserver(this)
    }

    override fun stop() {
        lifecycle.removeObserver(this)
        animator?.cancel()
        animator = null
        property.set(view, 0f)
    }

    override fun onDestroy(owner: LifecycleOwner) = stop()
}
