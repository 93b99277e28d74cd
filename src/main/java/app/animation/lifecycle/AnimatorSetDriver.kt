/*
 * Drives two ObjectAnimators on one view, played together in an AnimatorSet with a shared duration
 * and a decelerating interpolator, and reports the set's callbacks as AnimationEvents on the
 * inherited channel. start builds a fresh set each time. cancel stops the set, detaches the
 * listener and drops the set. pause and resume pass through to the current set.
 */
package app.animation.lifecycle

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.security.text.cipher.impl.StringCipher
import core.text.TextDecoder
import androidx.lifecycle.LifecycleOwner
import common.observable.ObservableValue

class AnimatorSetDriver(owner: LifecycleOwner, block: ObservableValue<AnimationEvent>.() -> Unit) :
    AnimatorDriver(owner, block) {
    private var set: AnimatorSet? = null
    /**
     * Each callback publishes an event only while a set is held. Once cancel has cleared the
     * field, late callbacks publish null instead.
     */
    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
            channel.value = if (this@AnimatorSetDriver.set != null) {
                AnimationEvent.Repeat()
            } else null
        }

        override fun onAnimationStart(animation: Animator) {
            channel.value = if (this@AnimatorSetDriver.set != null) {
                AnimationEvent.Start(animation)
            } else null
        }

        override fun onAnimationEnd(animation: Animator) {
            channel.value = if (this@AnimatorSetDriver.set != null) {
                AnimationEvent.End(animation)
            } else null
        }

        override fun onAnimationCancel(animation: Animator) {
            channel.value = if (this@AnimatorSetDriver.set != null) {
                AnimationEvent.Cancel()
            } else null
        }
    }

    override fun pause() {
        set?.pause()
    }

    /**
     * values goes unchanged to both animators, so both properties pass through the same keyframes;
     * for example, duration 500 with values 0f, 1f runs each pass from 0 to 1 over 500 ms.
     */
    override fun start(view: View, duration: Long, vararg values: Float) {
        set = AnimatorSet()
        val first = ObjectAnimator.ofFloat(view,
            TextDecoder.decode(byteArrayOf(), 200),
            *values)
        val second = ObjectAnimator.ofFloat(view,
            StringCipher.decrypt(byteArrayOf(), 153),
            *values)
        set?.addListener(listener)
        set?.duration = duration
        // Both children restart forever, so the set does not finish on its own and End arrives
        // only through cancel.
        first?.repeatCount = ValueAnimator.INFINITE
        first?.repeatMode = ValueAnimator.RESTART
        second?.repeatCount = ValueAnimator.INFINITE
        second?.repeatMode = ValueAnimator.RESTART
        set?.interpolator = DecelerateInterpolator()
        set?.play(first)?.with(second)
        set?.start()
    }

    /**
     * The set is cancelled before the listener is removed and the field is cleared, so its Cancel
     * and End callbacks still see a non-null set and publish real events.
     */
    override fun cancel() {
        set?.cancel()
        set?.removeListener(listener)
        set = null
    }

    override fun resume() {
        set?.resume()
    }

}
