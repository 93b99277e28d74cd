/*
 * Rx Function that maps a timestamp to true once it is more than thresholdSeconds from the current
 * clock, in either direction, and logs the threshold and the elapsed seconds.
 */
package app.core.task.chain.callback

import app.crypto.codec.text.runtime.StringDecryptorHelper
import io.reactivex.rxjava3.functions.Function
import textguard.codec.StringDecoder

class ElapsedTimeFilter(val thresholdSeconds: Long) : Function<Long, Boolean> {
    override fun apply(value: Long): Boolean {
        val now = System.currentTimeMillis()
        // For example, now 10,500 and value 2,000 differ by 8,500 ms, which truncates to 8
        // seconds.
        val elapsed = kotlin.math.abs(now - value) / 1000L
        val logger = KeyConstants.createReadEntry()
        val builder = StringBuilder()
        val bs = byteArrayOf()
        // Chaining is capped at index 11, so only the first twelve bytes take part in the XOR
        // pass.
        for (i in minOf(11, bs.size - 1) downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (169 xor bs[0].toInt()).toByte()
        logger.log(
            builder.append(String(bs, Charsets.UTF_8))
                .append(StringDecoder.decode(byteArrayOf(), 37)).append(thresholdSeconds)
                .append(StringDecryptorHelper.decrypt(byteArrayOf(), 155)).append(elapsed).append(']').toString()
        )
        // Equal to the threshold still returns false; only a larger elapsed value passes.
        return elapsed > thresholdSeconds
    }
}
