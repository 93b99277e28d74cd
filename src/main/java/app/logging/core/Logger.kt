package app.logging.core

import com.tencent.mars.xlog.Log
import java.util.concurrent.locks.ReentrantReadWriteLock

/** The app's log core: tagged loggers that write through Mars xlog, each write under the shared read lock. */
object Logger {
    val lock = ReentrantReadWriteLock()

    fun create(tag: String): TagLogger = TagLogger(tag)

    class TagLogger(val tag: String) {
        private inline fun write(block: () -> Unit) {
            lock.readLock().lock()
            try {
                block()
            } finally {
                lock.readLock().unlock()
            }
        }

        fun debug(msg: String) = write { Log.d(tag, msg) }
        fun info(msg: String) = write { Log.i(tag, msg) }
        fun warn(msg: String) = write { Log.w(tag, msg) }
        fun error(msg: String) = write { Log.e(tag, msg) }
        fun error(throwable: Throwable, format: String, vararg args: Any?) =
            write { Log.printErrStackTrace(tag, throwable, format, *args) }
    }
}
