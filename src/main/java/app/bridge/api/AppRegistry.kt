package app.bridge.api

import java.util.concurrent.atomic.AtomicReference

object AppRegistry {
    @JvmField
    val currentHost: AtomicReference<AppHost> = AtomicReference<AppHost>()

    /** Registers [host] only if no host has been registered yet. */
    @JvmStatic
    fun register(host: AppHost): Boolean {
        return currentHost.compareAndSet(null, host)
    }
}
