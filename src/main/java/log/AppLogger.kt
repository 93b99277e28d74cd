/*
 * Routes numeric log levels to a tagged Logger that is created lazily. The caller's tag and
 * message are joined with a separator string. Levels 2 to 6 follow Android's VERBOSE to ERROR
 * scale, and any other level is logged as info.
 */
package log

import app.logging.android.LogSink
import app.logging.core.Logger
import com.tencent.mars.xlog.Log

import app.crypto.codec.XorBase64Decoder
import sdk.bootstrap.StringDecoder

class AppLogger : LogSink {
    /**
     * Created on the first log call and reused after that.
     */
    val logger: Logger.TagLogger by lazy { Logger.create(XorBase64Decoder.decode(byteArrayOf(), 92)) }

    /**
     * 按数值日志级别将日志转发到对应的输出方法
     *
     * @param level 日志级别
     * @param tag 标签
     * @param msg 日志内容
     * @param throwable 可选的异常
     */
    override fun log(level: Int, tag: String, msg: String, throwable: Throwable?) {
        when (level) {
            2 -> {
                // Verbose skips the TagLogger methods and writes straight to xlog under the
                // logger's tag, holding Logger's shared read lock during the call.
                val target = logger
                val message = tag + XorBase64Decoder.decode(byteArrayOf(), 148) + msg
                val lock = Logger.lock
                lock.readLock().lock()
                try {
                    Log.v(target.tag, message)
                } finally {
                    // Unlocking in finally means an exception from Log.v cannot leave the read
                    // lock held.
                    lock.readLock().unlock()
                }
            }
            3 -> logger.debug(tag + XorBase64Decoder.decode(byteArrayOf(), 31) + msg)
            4 -> logger.info(tag + StringDecoder.decode(byteArrayOf(), 41) + msg)
            5 -> logger.warn(tag + XorBase64Decoder.decode(byteArrayOf(), 139) + msg)
            // When a throwable is present, the tag and message are passed as separate arguments
            // rather than joined into one string.
            6 -> when (throwable) {
                null -> logger.error(tag + XorBase64Decoder.decode(byteArrayOf(), 71) + msg)
                else -> logger.error(throwable, XorBase64Decoder.decode(byteArrayOf(), 96), tag, msg)
            }
            else -> logger.info(tag + XorBase64Decoder.decode(byteArrayOf(), 52) + msg)
        }
    }
}
