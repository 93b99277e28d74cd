package app.base.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs posted tasks while its owner is started: a task posted before the start waits for it, none runs once the owner is destroyed. */
class BaseViewHolder2(private val owner: LifecycleOwner) {
    fun post(task: Runnable) {
        val lifecycle = owner.lifecycle
        when {
            lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) -> task.run()
            lifecycle.currentState != Lifecycle.State.DESTROYED -> lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    lifecycle.removeObserver(this)
                    task.run()
                }
            })
        }
    }
}
