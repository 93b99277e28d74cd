package app.base.core.util.log.scoped

import app.base.support.diagnostics.logging.output.Log

/** The app's log by scope: [scoped] gives one tag's entry point. */
object Logger {
    /** One tag's entry point of the log. */
    interface Scoped {
        fun debug(message: String?)
        fun error(message: String?)
    }

    fun scoped(tag: String): Scoped = Log.Logger(tag)
}
