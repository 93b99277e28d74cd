/*
 * Handles ad status updates for one scene. Each status is logged together with the scene tag.
 * Ordinals 3, 4 and 6 build event parameters keyed by the current scene's label and send them
 * through HookDispatcher. Ordinals 6 and 7 are the only paths that notify the callback, and they
 * always pass true.
 */
package app.scenes.adloading

import app.ad.functional.ValueConsumer
import app.analytics.gate.HookDispatcher
import app.crypto.calls.DecodedCalls
import app.crypto.codec.XorBase64Decoder
import app.net.diag.DebugLog
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import oO00o0.oOO0OO00.oO0oOO0O

class AdStatusHandler(
    private val viewModel: ScenesViewModel,
    private val sceneTag: String,
    private val callback: ValueConsumer<Boolean>
) : ValueConsumer<AdStatus> {

    override fun accept(adStatus: AdStatus?) {
        val tag = XorBase64Decoder.decode(byteArrayOf(), 255)
        val nameBytes = byteArrayOf()
        // Runs backward from the last byte, XORing each byte with the one before it, then XORs the
        // first byte with 99; an empty array skips both steps.
        var index = nameBytes.size - 1
        while (index >= 1) {
            val previous = index - 1
            nameBytes[index] = (nameBytes[index].toInt() xor nameBytes[previous].toInt()).toByte()
            index = previous
        }
        if (nameBytes.isNotEmpty()) nameBytes[0] = (99 xor nameBytes[0].toInt()).toByte()
        DebugLog.i(
            tag,
            String(nameBytes, Charsets.UTF_8) + oO0oOO0O.oooooooo(byteArrayOf(), 235) + sceneTag +
                XorBase64Decoder.decode(byteArrayOf(), 95) + adStatus
        )

        // A null status is logged above but sends no event and never reaches the callback.
        if (adStatus == null) return

        // Branches on the enum ordinal, so reordering the AdStatus constants changes which case
        // runs.
        when (adStatus.ordinal) {
            3 -> {
                // A null label becomes an empty string, so the parameters always get a non-null
                // slot id.
                val adSlotId = viewModel.getScene().label ?: ""
                val params = DecodedCalls.createParams(byteArrayOf(), 19, adSlotId)
                params.put(oO0oOO0O.oooooooo(byteArrayOf(), 167), adSlotId)
                DecodedCalls.reportEvent(byteArrayOf(), 215, HookDispatcher, params)
            }

            4 -> {
                val adSlotId = viewModel.getScene().label ?: ""
                val params = DecodedCalls.createParams(byteArrayOf(), 187, adSlotId)
                params.put(oO0oOO0O.oooooooo(byteArrayOf(), 21), adSlotId)
                DecodedCalls.sendEvent(byteArrayOf(), 132, HookDispatcher, params)
            }

            6 -> {
                val adSlotId = viewModel.getScene().label ?: ""
                val params = DecodedCalls.newParams(byteArrayOf(), 167, adSlotId)
                params.put(XorBase64Decoder.decode(byteArrayOf(), 236), adSlotId)
                DecodedCalls.reportEvent(byteArrayOf(), 13, HookDispatcher, params)
                callback.accept(true)
            }

            7 -> {
                callback.accept(true)
            }

            // All other status values are intentionally unhandled.
            else -> {}
        }
    }
}
