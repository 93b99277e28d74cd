package app.analytics.gate

import android.content.Context
import java.util.concurrent.Callable

/** Whether logs may go to the app's cache: set at the start from the delegate's config. */
object ExternalCacheMarker {
    @JvmStatic
    var contextProvider: Callable<Context>? = null

    @JvmStatic
    var enabled = false

    @JvmStatic
    fun isActive() = enabled && contextProvider?.call()?.cacheDir != null
}
