package app.base.support.diagnostics.logging.output

/** The app's log as the start-up chain and the feed call it: errors with their cause, and tagged entries. */
object Log {
    @JvmStatic
    fun error(throwable: Throwable?, message: String) = app.common.lib.core.util.log.Logger.error(throwable, message)

    /** One entry point of the log under its tag; every level writes a line. */
    class Logger(tag: String) : app.base.core.util.log.scoped.Logger.Scoped {
        private val out = app.common.lib.core.util.log.Logger.tag(tag)

        fun write(message: String?) = out.write(message.toString())
        fun log(message: String?) = out.log(message.toString())
        fun record(message: String?) = out.write(message.toString())
        fun print(message: String?) = out.write(message.toString())
        fun info(message: String?) = out.info(message.toString())
        override fun debug(message: String?) { out.debug(message.toString()) }
        fun warn(message: String?) = out.warn(message.toString())
        override fun error(message: String?) { out.error(message.toString()) }
        fun error(throwable: Throwable?, message: String?) = app.common.lib.core.util.log.Logger.error(throwable, message.toString())
        fun report(message: String?) = out.report(message.toString())
        fun setValue(message: String?) = out.write(message.toString())
    }
}
