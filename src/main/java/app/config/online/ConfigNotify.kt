package app.config.online

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Tells the online config's observers that a new config came: its update time moves on, on the main thread. */
object ConfigNotify {
    suspend fun notifyUpdated() = withContext(Dispatchers.Main) { AdRegistry.lastUpdateTime.set(System.currentTimeMillis()) }
}
