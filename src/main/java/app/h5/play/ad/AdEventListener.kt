package app.h5.play.ad

import android.widget.FrameLayout
import ad.render.model.AdResult
import app.ad.functional.ValueConsumer
import so.wpj.webad.WebDrawActivity

class AdEventListener<T>(
    val placementId: String,
    val adId: String,
    val adSource: WebDrawActivity.WebDrawCallback,
    frameLayout: FrameLayout
) : ValueConsumer {
    override fun accept(data: Any) {
        val result = data as AdResult
        val logger = adSource.getLogger()
        val bytes = byteArrayOf()
        var index = 14
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (178.toByte().toInt() xor bytes[0].toInt()).toByte()
        logger.write(String(bytes, Charsets.UTF_8) + ":" + result)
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
