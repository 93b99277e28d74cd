/*
 * Tracks an analytics event for two ad statuses. Ordinals 3 and 4 each build an event name from a
 * byte table and pass it to HookDispatcher.track. Any other status, including null, does nothing.
 */
package ad.flow.fragment

import app.ad.functional.ValueConsumer
import app.analytics.gate.HookDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal object AdStatusLogger : ValueConsumer<Any?> {
    override fun accept(status: Any?) {
        // AdStatus is matched by ordinal
        when ((status as AdStatus?)?.ordinal) {
            3 -> {
                // Each byte is chained with its predecessor, then the first one is keyed
                val bytes = byteArrayOf()
                // Walking from the end backwards means each byte is XORed with its predecessor's
                // original value, before that predecessor is itself changed.
                for (index in bytes.size - 1 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 166).toByte()
                HookDispatcher.track(String(bytes, Charsets.UTF_8))
            }
            4 -> {
                val bytes = byteArrayOf()
                for (index in bytes.size - 1 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 90).toByte()
                HookDispatcher.track(String(bytes, Charsets.UTF_8))
            }
            else -> Unit
        }
    }
}
