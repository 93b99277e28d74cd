package app.lib.common.core.log.writer

/** Log writers of the common library. */
object Logger {
    /** Writes one log line. */
    interface LogWriter {
        fun write(message: String)
    }
}
