package com.vellafen.baselib.view.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Shakes [view] side to side, over and over, until stopped or [lifecycle] ends. */
class JitterAnimator(private val lifecycle: Lifecycle, private val view: View) : BaseAnimator(), DefaultLifecycleObserver {
    private var animator: ObjectAnimator? = null

    override fun start() {
        stop()
        animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, -10f, 10f, -10f, 10f, 0f).apply {
            duration = 800L
            repeatCount = ValueAnimator.INFINITE
            startDelay = 400L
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
