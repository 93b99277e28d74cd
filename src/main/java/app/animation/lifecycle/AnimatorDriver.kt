package app.animation.lifecycle

import android.view.View
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper
import app.lifecycle.observer.AdLifecycleObserver
import app.common.util.ext.android.lifecycle.addObscureObserver
import core.lifecycle.AdLoader
import core.lifecycle.ObservableValue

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
                lifecycle?.removeObserver(ObscureDefaultLifecycleObserverWrapper(this))
            }
        }
        lifecycle?.addObscureObserver(lifecycleObserver)
        block(channel)
    }

    abstract fun pause()
    abstract fun start(view: View, duration: Long, vararg values: Float)
    abstract fun cancel()
    abstract fun resume()
}
