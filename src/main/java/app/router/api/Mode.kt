package app.router.api

/** The service's working mode; [Modes.defaultMode] while no service is there. */
class Mode(val value: Int) {
    object Modes {
        @JvmField
        val defaultMode = Mode(0)
    }
}
