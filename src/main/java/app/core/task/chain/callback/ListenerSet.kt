/*
 * Listeners are invoked in insertion order, because the backing set is a LinkedHashSet. Adding or
 * removing a listener from inside a callback makes the iterator throw
 * ConcurrentModificationException. That exception is caught like any other, so the rest of that
 * pass is skipped.
 */
package app.core.task.chain.callback

import app.common.lib.core.util.log.Logger

/**
 * 多播集合：把每个回调依次转发给 [listeners] 中的所有监听器。
 * 整个遍历包在同一个 try/catch 中——某监听器抛出异常会中止本次遍历，异常仅记录到日志。
 */
class ListenerSet : Listener {

    /**
     * Adding a listener that is already present keeps its original position, so each listener is
     * called at most once per callback.
     */
    val listeners = LinkedHashSet<Listener>()

    override fun onActiveChanged(active: Boolean) {
        try {
            // The isNotEmpty guard only avoids creating an iterator; an empty set would produce no
            // calls either way.
            if (listeners.isNotEmpty()) for (l in listeners) l.onActiveChanged(active)
        } catch (e: Exception) {
            // Each failure rebuilds its log message by undoing a chained XOR, walking backward
            // from the last byte, then XORing the first byte with a key specific to this callback.
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (86 xor bs[0].toInt()).toByte()
            Logger.error(e, String(bs, Charsets.UTF_8))
        }
    }

    override fun onError(e: Throwable) {
        try {
            // Every listener receives the same Throwable e, and ex keeps the listener's own
            // failure separate from it in the log call.
            if (listeners.isNotEmpty()) for (l in listeners) l.onError(e)
        } catch (ex: Exception) {
            val bs = byteArrayOf()
            // Here the chaining is capped, so only indices 1 through 26 are combined with their
            // predecessors.
            for (i in minOf(26, bs.size - 1) downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (54 xor bs[0].toInt()).toByte()
            Logger.error(ex, String(bs, Charsets.UTF_8))
        }
    }

    override fun onStart() {
        try {
            if (listeners.isNotEmpty()) for (l in listeners) l.onStart()
        } catch (e: Exception) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (34 xor bs[0].toInt()).toByte()
            Logger.error(e, String(bs, Charsets.UTF_8))
        }
    }

    override fun onStop() {
        try {
            // If one listener's onStop throws, any listener added after it is not stopped in this
            // pass.
            if (listeners.isNotEmpty()) for (l in listeners) l.onStop()
        } catch (e: Exception) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (240 xor bs[0].toInt()).toByte()
            Logger.error(e, String(bs, Charsets.UTF_8))
        }
    }

    override fun onComplete() {
        try {
            // For example, with listeners A, B and C added in that order: if B throws, A has
            // already completed, C is skipped, and B's exception is logged.
            if (listeners.isNotEmpty()) for (l in listeners) l.onComplete()
        } catch (e: Exception) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (87 xor bs[0].toInt()).toByte()
            Logger.error(e, String(bs, Charsets.UTF_8))
        }
    }


}
