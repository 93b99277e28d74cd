/*
 * Receives an ad result and writes a log entry made of a prefix, a built text, a colon and the
 * result. It then forwards the result's status to the host's left callback, and finishes the host
 * for status ordinals 4, 6 and 7.
 */
package ad.flow.fragment

import ad.render.model.AdResult
import app.ad.functional.ValueConsumer
import app.crypto.codec.XorBase64Decoder
import app.common.lib.core.util.log.Logger

internal class AdStatusConsumer<T>(private val host: UnlockRedPackFragment) : ValueConsumer<T> {
    override fun accept(adResult: T) {
        // The cast throws ClassCastException if T is not an AdResult.
        val result = adResult as AdResult<*>
        val writer = Logger.createWriteEntry()
        val prefix = XorBase64Decoder.xorDecode(byteArrayOf(), 236)
        // Each byte is chained with its predecessor, then the first one is keyed
        val bytes = byteArrayOf()
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 20).toByte()
        writer.write(prefix + String(bytes, Charsets.UTF_8) + ":" + result)
        host.leftStatusCallback.accept(result.status)
        // AdStatus is matched by ordinal
        when (result.status.ordinal) {
            4, 6, 7 -> UnlockRedPackFragment.finishHost(host)
        }
    }
}
