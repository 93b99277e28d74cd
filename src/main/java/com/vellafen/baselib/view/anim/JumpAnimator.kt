package com.vellafen.baselib.view.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Bounces [view] up and down through [offsets] (pixels), over and over, until stopped or [lifecycle] ends. */
class JumpAnimator(private val lifecycle: Lifecycle, private val view: View, private vararg val offsets: Float) :
    BaseAnimator(), DefaultLifecycleObserver {
    private var animator: ObjectAnimator? = null

    override fun start() = start(0L)

    fun start(delay: Long) {
        stop()
        animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, *offsets).apply {
            duration = 1000L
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
        view.translationY = 0f
    }

    override fun onDestroy(owner: LifecycleOwner) = stop()
}
