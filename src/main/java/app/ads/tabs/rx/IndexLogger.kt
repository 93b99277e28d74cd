/*
 * Logs an integer index as a one-line message through a read entry from KeyConstants, so it can be
 * passed wherever an (Int) -> Unit callback is expected.
 */
package app.ads.tabs.rx

import app.core.task.chain.callback.KeyConstants

class IndexLogger : (Int) -> Unit {
    override fun invoke(
        index: Int
    ) {
        // The message is a decoded prefix, then a second decoded string, then the index and a
        // closing bracket, written in a single call.
        val entry = KeyConstants.createReadEntry()
        val bs = byteArrayOf()
        for (i in minOf(18, bs.size - 1) downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (185 xor bs[0].toInt()).toByte()
        entry.write(
            StringBuilder().append(String(bs, Charsets.UTF_8))
                .append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 167))
                .append(index).append(']').toString()
        )
    }
}
