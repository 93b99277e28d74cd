package app.logging.output.writer.sink.console

/** Writes debug lines to the console log. */
object LogWriter {
    @JvmStatic
    fun debug(message: String) {
        android.util.Log.d("LogWriter", message)
    }
}
