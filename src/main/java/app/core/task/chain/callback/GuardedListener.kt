/*
 * Singleton Listener that forwards each of its five callbacks to one shared ListenerSet. Any
 * Exception that escapes is logged with an empty message and is not rethrown; Throwables that are
 * not Exceptions still propagate to the caller.
 */
package app.core.task.chain.callback

import app.common.lib.core.util.log.Logger

/**
 * 全局监听器：把所有回调转发给内部的 [ListenerSet]，并捕获、记录其抛出的异常。
 */
object GuardedListener : Listener {

    /**
     * Listeners are registered through multicast.listeners, and because this is an object, every
     * caller shares that single set.
     */
    val multicast = ListenerSet()

    override fun onActiveChanged(active: Boolean) {
        try {
            multicast.onActiveChanged(active)
        } catch (e: Exception) {
            Logger.error(e, "")
        }
    }

    /**
     * The catch variable is named ex so that it does not shadow the parameter e being forwarded.
     */
    override fun onError(e: Throwable) {
        try {
            multicast.onError(e)
        } catch (ex: Exception) {
            Logger.error(ex, "")
        }
    }

    override fun onStart() {
        try {
            multicast.onStart()
        } catch (e: Exception) {
            Logger.error(e, "")
        }
    }

    override fun onStop() {
        try {
            multicast.onStop()
        } catch (e: Exception) {
            Logger.error(e, "")
        }
    }

    override fun onComplete() {
        try {
            multicast.onComplete()
        } catch (e: Exception) {
            Logger.error(e, "")
        }
    }
}
