package app.base.core.env

/** Whether the app's environment has been set up in this process. */
class AppEnvironment private constructor() {
    private var initialized = false

    fun isInitialized() = initialized

    fun initialize() {
        initialized = true
    }

    companion object {
        @JvmStatic
        val instance = AppEnvironment()
    }
}
