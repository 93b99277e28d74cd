/*
 * Computes tag once, on the first access to Config, by undoing a chained XOR over a byte array and
 * decoding the result as UTF-8.
 */
package app.core.task.chain.callback

import app.crypto.codec.text.runtime.StringDecryptorHelper

object Config {
    val tag: String

    init {
        val bs = byteArrayOf()
        // Walk from the last index down to 1 so each byte is XORed with a predecessor that still
        // holds its stored value; walking upward would use bytes already restored.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        // The first byte has no predecessor, so it is XORed with a fixed key instead; the
        // isNotEmpty check avoids indexing an empty array.
        if (bs.isNotEmpty()) bs[0] = (134 xor bs[0].toInt()).toByte()
        String(bs, Charsets.UTF_8)
        val bs1 = byteArrayOf()
        for (i in bs1.size - 1 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        if (bs1.isNotEmpty()) bs1[0] = (47 xor bs1[0].toInt()).toByte()
        tag = String(bs1, Charsets.UTF_8)
        StringDecryptorHelper.decrypt(byteArrayOf(), 249)
        StringDecryptorHelper.decrypt(byteArrayOf(), 198)
        StringDecryptorHelper.decrypt(byteArrayOf(), 247)
    }
}
