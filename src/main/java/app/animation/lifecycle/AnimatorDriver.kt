package app.animation.lifecycle

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver as AdLifecycleObserver
import androidx.lifecycle.LifecycleOwner as AdLoader
import common.observable.ObservableValue

abstract class AnimatorDriver(owner: AdLoader, block: ObservableValue<AnimationEvent>.() -> Unit) {
    var owner: AdLoader? = owner
    val channel by lazy { ObservableValue<AnimationEvent>() }

    init {
        val lifecycle = owner.lifecycle
        // Follows the owner's lifecycle: pauses, resumes and finally cancels the animation.
        val lifecycleObserver = object : AdLifecycleObserver {
            override fun onCreate(owner: AdLoader) {}
            override fun onStart(owner: AdLoader) {}
            override fun onStop(owner: AdLoader) {}
            override fun onPause(owner: AdLoader) {
                AnimatorDriver@ pause()
            }

            override fun onResume(owner: AdLoader) {
                AnimatorDriver@ resume()
            }

            override fun onDestroy(owner: AdLoader) {
                AnimatorDriver@ cancel()
                lifecycle?.removeObserver(this)
            }
        }
        lifecycle?.addObserver(lifecycleObserver)
        block(channel)
    }

    abstract fun pause()
    abstract fun start(view: View, duration: Long, vararg values: Float)
    abstract fun cancel()
    abstract fun resume()
}
