/*
 * Receives ad load results for one placement and writes each one to the callback's logger with a
 * decoded prefix. Only two result statuses are passed back to the draw bridge, as code 0 or 1.
 */
package app.h5.play.ad

import android.widget.FrameLayout
import ad.render.model.AdResult
import app.ad.item.AdRequest
import app.ad.functional.ValueConsumer
import so.wpj.webad.WebDrawActivity

class AdEventListener<T>(
    val placementId: String,
    val adId: String,
    val adSource: WebDrawActivity.WebDrawCallback,
    frameLayout: FrameLayout
) : ValueConsumer<AdResult<AdRequest>> {
    override fun accept(data: AdResult<AdRequest>) {
        val result = data
        val logger = adSource.logger
        val bytes = byteArrayOf()
        // Undoes a chained XOR in place. It walks from the last byte down, so each byte is XORed
        // with its still-encoded neighbour; byte 0 then takes a fixed key.
        var index = bytes.size - 1
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        if (bytes.isNotEmpty()) bytes[0] = (178.toByte().toInt() xor bytes[0].toInt()).toByte()
        logger.write(String(bytes, Charsets.UTF_8) + ":" + result)
        // Ordinal 3 reports 0 and ordinal 7 reports 1. Every other status is logged and ignored.
        when (result.status.ordinal) {
            3 -> {
                adSource.draw.returnAdResult(placementId, 0, adId)
            }

            7 -> {
                adSource.draw.returnAdResult(placementId, 1, adId)
            }

            else -> {}
        }
    }
}
