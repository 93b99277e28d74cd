package app.lock.monitor

import java.util.concurrent.atomic.AtomicBoolean

/** Watches for one reason to leave the app's screens; started and stopped with its receiver. */
abstract class BaseGuard {
    val started = AtomicBoolean()

    abstract fun start()

    abstract fun onStop()
}
