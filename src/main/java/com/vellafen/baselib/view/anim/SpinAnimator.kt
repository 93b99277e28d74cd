package com.vellafen.baselib.view.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Turns [view] through [angles] (degrees), over and over, until stopped or [lifecycle] ends. */
class SpinAnimator(private val lifecycle: Lifecycle, private val view: View, private vararg val angles: Float) :
    BaseAnimator(), DefaultLifecycleObserver {
    private var animator: ObjectAnimator? = null

    override fun start() {
        stop()
        animator = ObjectAnimator.ofFloat(view, View.ROTATION, *angles).apply {
            duration = 2000L
            repeatCount = ValueAnimator.INFINITE
            start()
        }
        lifecycle.addObserver(this)
    }

    override fun stop() {
        lifecycle.removeObserver(this)
        animator?.cancel()
        animator = null
        view.rotation = 0f
    }

    override fun onDestroy(owner: LifecycleOwner) = stop()
}
