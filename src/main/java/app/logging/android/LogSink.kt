/*
 * Single-method destination for log records: level, tag, message and an optional throwable.
 */
package app.logging.android

interface LogSink {
    fun log(level: Int, tag: String, message: String, throwable: Throwable?)
}
