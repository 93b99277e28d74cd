/*
 * Ties an animation driver to an Android LifecycleOwner. On construction it registers an observer
 * that pauses the animation when the owner pauses, resumes it on resume, and cancels it and
 * unregisters itself on destroy. Subclasses supply the four animation operations, and the
 * constructor hands the shared event channel to the caller's block so the caller can subscribe
 * before any start call.
 */
package app.animation.lifecycle

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import common.observable.ObservableValue

abstract class AnimatorDriver(owner: LifecycleOwner, block: ObservableValue<AnimationEvent>.() -> Unit) {
    var owner: LifecycleOwner? = owner
    /**
     * Created on first access, which is the block call in init, so the subclass listeners publish
     * into this same instance.
     */
    val channel by lazy { ObservableValue<AnimationEvent>() }

    init {
        val lifecycle = owner.lifecycle
        // Follows the owner's lifecycle: pauses, resumes and finally cancels the animation.
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {}
            override fun onStart(owner: LifecycleOwner) {}
            override fun onStop(owner: LifecycleOwner) {}
            override fun onPause(owner: LifecycleOwner) {
                AnimatorDriver@ pause()
            }

            override fun onResume(owner: LifecycleOwner) {
                AnimatorDriver@ resume()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                AnimatorDriver@ cancel()
                lifecycle?.removeObserver(this)
            }
        }
        // addObserver replays the states the owner has already reached, so onResume can run here
        // before any animation exists, when the subclass calls find nothing to act on.
        lifecycle?.addObserver(lifecycleObserver)
        // Runs last, after the observer is registered, with the channel as receiver.
        block(channel)
    }

    abstract fun pause()
    abstract fun start(view: View, duration: Long, vararg values: Float)
    abstract fun cancel()
    abstract fun resume()
}
