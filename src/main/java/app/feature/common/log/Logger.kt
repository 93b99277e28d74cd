package app.feature.common.log

/** Log facade of the hot pages: writes through the page's logger. */
object Logger {
    fun info(logger: app.logging.android.Logger, tag: String, message: String) = logger.info(tag, message)
}
