package app.router.api

import android.content.Context
import android.content.Intent

/** The router service the app resolves by path: its state, its start and stop, and where it sends intents. */
interface ServiceController {
    fun isEnabled(): Boolean

    fun getName(): String

    fun getVersion(): String

    fun getMode(): Mode

    fun init2(context: Context)

    fun start()

    fun stop()

    fun register(store: RouteCallbackStore)

    fun unregister(store: RouteCallbackStore)

    fun onStart(context: Context, intent: Intent)

    fun onReceive(context: Context, intent: Intent)
}
