/*
 * Runs as a no-argument callback that logs a user action tagged with a label chosen by the mode
 * (2, 4 or any other), then sets the model's current sort to 1.
 */
package app.clean.fragment

import app.tracking.events.EventTracker
import app.util.strings.StringDecryptorHelper
import com.vellafen.module.cyleLor.VideoCleanFragment
import support.codec.StringDecoder

class FragmentActivity2(private val fragment: VideoCleanFragment) : () -> Unit {
    override fun invoke() {
        val mode = VideoCleanFragment.modelOf(fragment).mode
        val type = if (mode == 2) {
            StringDecoder.decode(byteArrayOf(), 245)
        } else if (mode == 4) {
            StringDecryptorHelper.decrypt(byteArrayOf(), 14)
        } else {
            StringDecoder.decode(byteArrayOf(), 137)
        }
        EventTracker.logUserAction(
            StringDecryptorHelper.decrypt(byteArrayOf(), 187),
            type
        )
        // The log is written before the sort changes, and anything observing currentSort receives
        // the value 1.
        VideoCleanFragment.modelOf(fragment).currentSort.value = 1
    }
}
