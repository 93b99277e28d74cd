package app.bridge.router.env

/** Whether the app runs in its test environment; off unless the start turns it on. */
class Environment private constructor() {
    private var enabled = false

    fun isEnabled() = enabled

    companion object {
        @JvmStatic
        val instance = Environment()
    }
}
