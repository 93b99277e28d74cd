package app.common.core.support.logging.api

/** The app's log as the listener sets call it: an error with its cause. */
object Logger {
    @JvmStatic
    fun logError(throwable: Throwable, message: String) = app.common.lib.core.util.log.Logger.error(throwable, message)
}
