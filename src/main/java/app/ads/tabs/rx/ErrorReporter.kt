/*
 * Rx error consumer that writes two log lines for each failure: a warning from one log entry, then
 * an error carrying the throwable from a second entry, with each message built from a byte array
 * at run time.
 */
package app.ads.tabs.rx

import app.core.task.chain.callback.KeyConstants
import io.reactivex.rxjava3.functions.Consumer

object ErrorReporter : @JvmSuppressWildcards Consumer<Throwable> {

    override fun accept(error: Throwable) {
        val first = KeyConstants.createReadEntry()
        // chained XOR decoding of an embedded string
        val bytes = byteArrayOf()
        // Indices run downward, so each byte is combined with its predecessor before that
        // predecessor changes; minOf caps the starting index.
        for (i in minOf(24, bytes.size - 1) downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (237 xor bytes[0].toInt()).toByte()
        first.warn(String(bytes, Charsets.UTF_8))
        val second = KeyConstants.createReadEntry()
        val bytes2 = byteArrayOf()
        for (i in minOf(14, bytes2.size - 1) downTo 1) {
            bytes2[i] = (bytes2[i].toInt() xor bytes2[i - 1].toInt()).toByte()
        }
        if (bytes2.isNotEmpty()) bytes2[0] = (133 xor bytes2[0].toInt()).toByte()
        second.error(error, String(bytes2, Charsets.UTF_8))
    }
}
