package app.kits.ui.common

import app.analytics.gate.HookDispatcher

/** Where the tab kit sends its tab events: the app's analytics gate. */
object Listener {
    @JvmField
    val logTarget: Any = HookDispatcher
}
