package app.core.task.chain.callback

/**
 * 监听器回调集合，由 [ListenerSet] 多播、由 [GuardedListener] 统一转发。
 */
interface Listener {
    fun onActiveChanged(active: Boolean)
    fun onError(e: Throwable)
    fun onStart()
    fun onStop()
    fun onComplete()
}
