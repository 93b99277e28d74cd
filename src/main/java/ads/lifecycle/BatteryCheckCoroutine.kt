package ads.lifecycle

import kotlinx.coroutines.CoroutineScope

/** Hands Battery's level to each listener of its state flow. */
val batteryCheckCoroutine: suspend CoroutineScope.() -> Unit = {
    Battery.flow.forEach(Battery.levelListener)
}
