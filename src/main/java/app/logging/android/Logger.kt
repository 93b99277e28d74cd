/*
 * Base logger whose four level methods each send one record through the shared ForwardingLogger,
 * with the caller's tag and message joined by a comma as the message. ForwardingLogger drops the
 * record when it is disabled or has no sink set.
 */
package app.logging.android

import android.util.Log
import ads.banner.adapter.DefaultLogger
import app.storage.util.DefaultFolderName
import app.crypto.codec.XorBase64Decoder
import app.util.text.format.ArgMap

open class Logger {
    var label: String = XorBase64Decoder.decode(byteArrayOf(), 216)

    // Subclasses override this.
    open val tag: String
        get() = throw NullPointerException()

    // Uses DefaultLogger's tag rather than this logger's.
    fun warn(tag: String, message: String, throwable: Throwable? = null) {
        val logger = ForwardingLogger.instance
        logger.log(Log.WARN, DefaultLogger.tag, ArgMap.join(tag, ',', message), null)
    }
    // Uses DefaultFolderName's tag rather than this logger's.
    fun debug(tag: String, message: String, throwable: Throwable? = null) {
        val logger = ForwardingLogger.instance
        logger.log(Log.DEBUG, DefaultFolderName.tag, ArgMap.join(tag, ',', message), null)
    }
    fun error(tag: String, message: String, throwable: Throwable? = null) {
        val logger = ForwardingLogger.instance
        // On a Logger that does not override tag, reading this.tag throws NullPointerException
        // before anything is logged.
        logger.log(Log.ERROR, this.tag, ArgMap.join(tag, ',', message), null)
    }
    fun info(tag: String, message: String, throwable: Throwable? = null) {
        val logger = ForwardingLogger.instance
        logger.log(Log.INFO, this.tag, ArgMap.join(tag, ',', message), null)
    }
}
