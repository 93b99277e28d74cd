package app.animation.lifecycle

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import common.observable.ObservableValue
import app.data.callback.key.IdleProgress

class ValueAnimatorTween(
    trigger: LifecycleOwner,
    onEvent: (ObservableValue<AnimationEvent>) -> Unit
) : AnimatorDriver(trigger, onEvent) {

    /**
     * AnimatorTween allow you to save the animator
     * for registering the listener and calling for
     * [ValueAnimator.pause] and [ValueAnimator.resume] methods.
     */

    var animator: ValueAnimator? = null

    /**
     * Pauses the animation.
     */

    override fun pause() = animator?.pause() ?: Unit


    /**
     * Starts the animation.
     */

    override fun start(view: View, duration: Long, vararg values: Float) {
        animator = ValueAnimator.ofFloat(*values)
        animator?.duration = duration
        addListeners()

        animator?.start()
    }

    override fun cancel() {
        animator?.cancel()

        /**
         * Release of resources used upon completion.
         */

        animator = null
    }


    /**
     * Resumes the animation.
     */

    override fun resume() = animator?.resume() ?: Unit


    /**
     * This function registers the listeners for the
     * animator for sending an event to the channel.
     */

    fun addListeners() {
        animator?.addUpdateListener { animation ->
            val normalized = animation.animatedValue as Float
            channel.send<AnimationEvent?>(
                if (animator !== null) AnimationEvent.Named(IdleProgress.holder.formatValue(normalized)) else null
            )
        }

        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                channel.send(AnimationEvent.Start(animation))
            }

            override fun onAnimationEnd(animation: Animator) {
                channel.send(AnimationEvent.End(animation))
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

    }

    /**
     * Starts the animation with a delay.
     */

    fun startWithDelay(
        delayMillis: Long,
        durationMillis: Long,
        interpolator: TimeInterpolator,
        vararg values: Float
    ) {
        /**
         * Creates an animator with the new value.
         */

        animator = ValueAnimator.ofFloat(*values)

        /**
         * Applies the duration and interpolator.
         */

        animator?.duration = durationMillis
        animator?.interpolator = interpolator

        /**
         * Applies the delay before the animation starts.
         */
        animator?.startDelay = delayMillis

        addListeners()

        animator?.start()

    }
}
