/*
 * Serves as a plain callback object; each call reads the fragment's model twice, once for its mode
 * and once to update its sort value.
 */
package app.clean.fragment

import com.vellafen.module.cyleLor.VideoCleanFragment
import app.tracking.events.EventTracker
import app.crypto.codec.XorBase64Decoder
import lib.strings.StringDecoder

/**
 * Logs an event for the current mode, then switches the tab controller to tab 2.
 */
class VideoCleanStatusLambda(context: VideoCleanFragment) : () -> Unit {

    val fragment = context

    override fun invoke() {
        val modelOf = VideoCleanFragment.modelOf(fragment)
        val eventId = XorBase64Decoder.decode(ByteArray(0), 203)
        // Modes 2 and 4 each get their own parameter; any other mode, such as 0 or 3, uses the
        // fallback.
        val eventParam = when (modelOf.mode) {
            2 -> StringDecoder.decode(ByteArray(0), 245)
            4 -> XorBase64Decoder.decode(ByteArray(0), 14)
            else -> StringDecoder.decode(ByteArray(0), 137)
        }


        EventTracker.instance.logUserAction(eventId, eventParam)
        VideoCleanFragment.modelOf(fragment).currentSort.value = 2
    }
}
