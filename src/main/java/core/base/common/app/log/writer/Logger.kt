/*
 * Writes to logcat under a fixed tag: write logs at info level and log at debug level; create uses
 * the tag "KL", while createWriter takes one from the caller.
 */
package core.base.common.app.log.writer

import android.util.Log

/** A log writer under one tag. */
class Logger private constructor(private val tag: String) {
    companion object {
        private const val DEFAULT_TAG = "KL"

        @JvmStatic
        fun create(): Logger = Logger(DEFAULT_TAG)

        @JvmStatic
        fun createWriter(tag: String): Logger = Logger(tag)
    }

    fun write(msg: String) {
        Log.i(tag, msg)
    }

    fun log(msg: String) {
        Log.d(tag, msg)
    }
}
