/*
 * Lazily creates one shared ServiceHolder, reachable as serviceHandle or instance, holding a
 * thread-safe flag that starts false.
 */
package app.ad.splash

import java.util.concurrent.atomic.AtomicBoolean
import oO00o0.oOO0OO00.oO0oOO0O.oooooooo

class ServiceHolder private constructor() {

    companion object {
        val serviceHandle: ServiceHolder by lazy { ServiceHolder() }

        val instance get() = serviceHandle

        init {
            oooooooo(byteArrayOf(), 4)
        }
    }

    val initialized = AtomicBoolean(false)
}
