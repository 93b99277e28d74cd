/*
 * Takes an AdStatus as a ValueConsumer and writes it to DebugLog as a warning: a decoded tag, then
 * a message rebuilt from bytes, a second decoded piece and the status.
 */
package app.feed.ad.route

import app.ad.functional.ValueConsumer
import app.crash.report.DebugLog
import app.crypto.codec.XorBase64Decoder
import codec.text.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal object AdStatusLogger : ValueConsumer<AdStatus> {
    override fun accept(status: AdStatus) {
        status as AdStatus
        val tag = XorBase64Decoder.decode(byteArrayOf(), 134)
        // Restores the message bytes in place before building the string
        val bytes = byteArrayOf()
        // Going downward means each byte is XORed with its neighbour's not-yet-restored value; the
        // cap means at most indices 1 to 12 change, and later bytes stay as stored.
        for (i in minOf(12, bytes.size - 1) downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (162 xor bytes[0].toInt()).toByte()
        DebugLog.w(
            tag,
            String(bytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 210) + status
        )
    }
}
