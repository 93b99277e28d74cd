package com.vellafen.baselib.view.anim

/** An animation on a view that runs until it is stopped. */
abstract class BaseAnimator {
    abstract fun start()

    abstract fun stop()
}
