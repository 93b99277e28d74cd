/*
 * Records a user action labelled by the video fragment model's mode, then sets the model's
 * currentSort value to 8.
 */
package app.clean.fragment

import app.tracking.events.EventTracker
import app.crypto.codec.XorBase64Decoder
import com.vellafen.module.cyleLor.VideoCleanFragment
import encoded.strings.StringDecoder

class VideoCleanLambda(val owner: VideoCleanFragment) : () -> Unit {
    override fun invoke() {
        val entryPosition = VideoCleanFragment.modelOf(owner).mode
        val eventId = StringDecoder.decode(byteArrayOf(), 146)
        // Modes 2 and 4 reuse the same label decodes as the clean event lambdas, and every other
        // value gets the default label.
        val typeLabel = when (entryPosition) {
            2 -> StringDecoder.decode(byteArrayOf(), 245)
            4 -> XorBase64Decoder.decode(byteArrayOf(), 14)
            else -> StringDecoder.decode(byteArrayOf(), 137)
        }
        EventTracker.logUserAction(eventId, typeLabel)
        VideoCleanFragment.modelOf(owner).currentSort.value = 8
    }
}
