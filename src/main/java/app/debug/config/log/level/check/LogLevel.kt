package app.debug.config.log.level.check

/** Whether log lines of a level (1 debug … 4 error) are written: all are, as in a debug build. */
object LogLevel {
    @JvmStatic
    fun isEnabled(level: Int): Boolean = true
}
