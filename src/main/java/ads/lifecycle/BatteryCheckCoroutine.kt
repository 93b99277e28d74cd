package ads.lifecycle

import kotlinx.coroutines.CoroutineScope

/** Registers Battery's level listener on its state flow. */
val batteryCheckCoroutine: suspend CoroutineScope.() -> Unit = {
    Battery.stateFlow.register(Battery.levelListener)
}
