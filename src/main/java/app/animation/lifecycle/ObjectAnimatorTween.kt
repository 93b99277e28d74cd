/*
 * Drives an ObjectAnimator on a float property of a view and forwards its lifecycle callbacks as
 * AnimationEvent values through the inherited channel. Each start builds and runs a new animator
 * with the shared listener attached. Pause, resume and cancel act on whichever animator is
 * currently held, and cancel drops it. Each callback sends null instead of an event whenever no
 * animator is held.
 */
package app.animation.lifecycle

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import common.observable.ObservableValue

class ObjectAnimatorTween(
    trigger: LifecycleOwner,
    onEvent: (ObservableValue<AnimationEvent>) -> Unit
) : AnimatorDriver(trigger, onEvent) {

    /**
     * Set by start and cleared by cancel; the listener reads it to decide between an event and
     * null.
     */
    var animator: ObjectAnimator? = null

    /**
     * Listener for monitoring animation events.
     *
     * It removes itself from the animator when the
     * animation ends and is cleared by [cancel].
     */
    var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            // Detaches from the held animator once it ends; start attaches the same listener to
            // each new animator.
            animator?.removeListener(this)

            channel.send<AnimationEvent?>(
                AnimationEvent.End(animation)
                    .takeIf { animator !== null }
            )
        }

        override fun onAnimationCancel(animation: Animator) {
            channel.send<AnimationEvent?>(
                AnimationEvent.Cancel()
                    .takeIf { animator !== null }
            )
        }

        override fun onAnimationStart(animation: Animator) {
            channel.send<AnimationEvent?>(
                AnimationEvent.Start(animation)
                    .takeIf { animator !== null }
            )
        }

        override fun onAnimationRepeat(animation: Animator) {
            channel.send<AnimationEvent?>(
                AnimationEvent.Repeat()
                    .takeIf { animator !== null }
            )
        }
    }

    /**
     * Pauses the animation.
     */
    override fun pause() = animator?.pause() ?: Unit

    /**
     * Starts the animation.
     */
    override fun start(view: View, duration: Long, vararg values: Float) {
        // Replaces any earlier animator without cancelling it; with a single value, ObjectAnimator
        // starts from the property's current value.
        animator = ObjectAnimator.ofFloat(view, oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 10), *values)
            ?.apply { addListener(listener) }

        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.setDuration(duration)
        animator?.start()
    }

    /**
     * Android calls onAnimationCancel then onAnimationEnd on a started animator while the field is
     * still set, so Cancel and End are both sent before it is cleared.
     */
    override fun cancel() {
        animator?.cancel()
        animator?.removeListener(listener)

        /**
         * Release of resources used upon completion.
         */
        animator = null
    }

    /**
     * Resumes the animation.
     */
    override fun resume() = animator?.resume() ?: Unit
}
