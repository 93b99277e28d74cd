/*
 * Drives a single ObjectAnimator on one view with an accelerate-decelerate interpolator and
 * reports its callbacks as AnimationEvents on the inherited channel. start replaces the held
 * animator, cancel stops and discards it, and pause and resume pass through to it.
 */
package app.animation.lifecycle

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.security.text.cipher.impl.StringCipher
import androidx.lifecycle.LifecycleOwner
import common.observable.ObservableValue

class ObjectAnimatorDriver(owner: LifecycleOwner, block: ObservableValue<AnimationEvent>.() -> Unit) :
    AnimatorDriver(owner, block) {
    protected var animator: ObjectAnimator? = null
    /**
     * Callbacks publish events only while an animator is held, and publish null once cancel has
     * cleared it.
     */
    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
            channel.value = if (this@ObjectAnimatorDriver.animator != null) {
                AnimationEvent.Repeat()
            } else null
        }

        override fun onAnimationStart(animation: Animator) {
            channel.value = if (this@ObjectAnimatorDriver.animator != null) {
                AnimationEvent.Start(animation)
            } else null
        }

        override fun onAnimationEnd(animation: Animator) {
            // Here animator is the driver's field, so a natural finish detaches the listener. The
            // field is still set, so End is still published.
            animator?.removeListener(this)
            channel.value = if (this@ObjectAnimatorDriver.animator != null) {
                AnimationEvent.End(animation)
            } else null
        }

        override fun onAnimationCancel(animation: Animator) {
            channel.value = if (this@ObjectAnimatorDriver.animator != null) {
                AnimationEvent.Cancel()
            } else null
        }
    }

    override fun pause() {
        animator?.pause()
    }

    /**
     * No repeat is configured, so with duration 300 the animator runs once over 300 ms and then
     * fires its End callback.
     */
    override fun start(view: View, duration: Long, vararg values: Float) {
        animator = ObjectAnimator.ofFloat(view,
            StringCipher.decrypt(byteArrayOf(), 48),
            *values)
        animator?.addListener(listener)
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.duration = duration
        animator?.start()
    }

    /**
     * Cancelling while the field is still set lets the Cancel and End callbacks publish.
     * onAnimationEnd already removes the listener, so the next removeListener may find nothing to
     * remove.
     */
    override fun cancel() {
        animator?.cancel()
        animator?.removeListener(listener)
        animator = null
    }

    override fun resume() {
        animator?.resume()
    }

}
