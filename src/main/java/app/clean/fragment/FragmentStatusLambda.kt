/*
 * Logs a user action whose detail label is picked by the fragment model's mode, then sets the
 * model's current sort to 4.
 */
package app.clean.fragment

import app.tracking.events.EventTracker
import app.crypto.codec.XorBase64Decoder
import com.vellafen.module.cyleLor.VideoCleanFragment
import strings.codec.StringDecoder

class FragmentStatusLambda(private val fragment: VideoCleanFragment) : () -> Unit {
    override fun invoke() {
        val mode = VideoCleanFragment.modelOf(fragment).mode
        val src = StringDecoder.decode(byteArrayOf(), 45)
        val result: String
        // Mode 2 and mode 4 each get their own label; every other mode falls back to the
        // StringDecoder label.
        if (mode != 2) {
            val src = if (mode != 4) {
                StringDecoder.decode(byteArrayOf(), 137)
            } else {
                XorBase64Decoder.decode(byteArrayOf(), 14)
            }
            result = src
        } else {
            val src = StringDecoder.decode(byteArrayOf(), 245)
            result = src
        }
        // The first argument is the outer src, because the branch-local src values shadow it only
        // inside their blocks.
        EventTracker.instance.logUserAction(
            src,
            result
        )
        VideoCleanFragment.modelOf(fragment).currentSort.value = 4
    }
}
