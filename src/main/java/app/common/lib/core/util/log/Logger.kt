/*
 * Routes every log call to one private write, which prints to Logcat at the given priority and
 * then appends to the file of setup when one is set. Calls without a tag use name, which starts
 * empty, as their tag. The factory methods all return a Tagged that fixes the tag and offers the
 * same levels. setup and name are shared static state, so lines written before they are set go
 * only to Logcat, or carry an empty tag.
 */
package app.common.lib.core.util.log

import android.util.Log

/** The app's log: to Logcat under [name], and to the file [setup] opens when it writes one. */
object Logger {
    @JvmStatic
    var setup: LogSetup? = null

    @JvmStatic
    var name: String = ""

    /** A log line under its own tag. */
    class Tagged(private val tag: String) {
        fun log(message: String) = write(Log.INFO, tag, message)
        fun message(message: String) = write(Log.INFO, tag, message)
        fun info(message: String) = write(Log.INFO, tag, message)
        fun debug(message: String) = write(Log.DEBUG, tag, message)
        fun write(message: String) = write(Log.INFO, tag, message)
        fun warn(message: String) = write(Log.WARN, tag, message)
        fun error(message: String) = write(Log.ERROR, tag, message)
        fun e(message: String) = error(message)
        fun report(message: String) = write(Log.ERROR, tag, message)
        fun append(message: String) = write(Log.INFO, tag, message)
        fun i(message: String) = write(Log.INFO, tag, message)
        fun d(message: String) = write(Log.DEBUG, tag, message)
    }

    @JvmStatic
    fun tag(tag: String) = Tagged(tag)

    @JvmStatic
    fun log(tag: String) = Tagged(tag)

    /** The same tagged log under the names other callers use. */
    @JvmStatic
    fun forTag(tag: String) = Tagged(tag)

    @JvmStatic
    fun create(tag: String) = Tagged(tag)

    @JvmStatic
    fun d(tag: String, message: String) = write(Log.DEBUG, tag, message)

    @JvmStatic
    fun w(tag: String, message: String) = write(Log.WARN, tag, message)

    @JvmStatic
    fun e(tag: String, message: String) = write(Log.ERROR, tag, message)

    @JvmStatic
    fun writer(tag: String) = Tagged(tag)

    @JvmStatic
    fun newWriter(tag: String) = Tagged(tag)

    /** A log entry under the app's log name. */
    @JvmStatic
    fun createWriteEntry() = Tagged(name)

    @JvmStatic
    fun getLogger(tag: String) = Tagged(tag)

    @JvmStatic
    fun getWriter(tag: String) = Tagged(tag)

    @JvmStatic
    fun scoped(tag: String) = Tagged(tag)

    @JvmStatic
    fun d(message: String) = write(Log.DEBUG, name, message)

    @JvmStatic
    fun info(message: String) = write(Log.INFO, name, message)

    @JvmStatic
    fun debug(message: String) = write(Log.DEBUG, name, message)

    @JvmStatic
    fun warn(message: String) = write(Log.WARN, name, message)

    @JvmStatic
    fun warn(tag: String, message: String) = write(Log.WARN, tag, message)

    @JvmStatic
    fun error(message: String) = write(Log.ERROR, name, message)

    /**
     * The throwable's stack trace is added on a new line after the message.
     * Log.getStackTraceString gives an empty string for null, so a null throwable adds only the
     * line break.
     */
    @JvmStatic
    fun error(throwable: Throwable?, message: String) = write(Log.ERROR, name, message + '\n' + Log.getStackTraceString(throwable))

    @JvmStatic
    fun exception(throwable: Throwable?, message: String) = error(throwable, message)

    private fun write(priority: Int, tag: String, message: String) {
        Log.println(priority, tag, message)
        // The file gets the line as "tag: message". While setup is null, or its run never opened a
        // file, only Logcat receives the line.
        setup?.write(tag, message)
    }
}
