package app.startup

/** A piece of the app's set-up, run once by [init]. */
abstract class BaseInitializer {
    abstract fun init()
}
