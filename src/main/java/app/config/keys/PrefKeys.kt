package app.config.keys

/** Keys of the debug console's settings. */
object PrefKeys {
    const val CONSOLE_SWITCH = "console_switch"
}
