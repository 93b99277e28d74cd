/*
 * Logs an error event whose value is chosen by the fragment's current mode, then updates the
 * model's counter with 1. Mode 2 and mode 4 each select their own value, and every other mode
 * shares a third.
 */
package app.clean.fragment

import app.tracking.events.EventTracker
import app.crypto.codec.XorBase64Decoder
import app.ad.functional.StringDecoder

class RemoveMediaErrorLambda(private val owner: DocumentCleanFragment) :
    () -> Unit {
    override fun invoke() {
        val status: Int = DocumentCleanFragment.modelOf(owner).mode
        val name: String = XorBase64Decoder.decode(byteArrayOf(), 172)
        // Mode 2 is checked first, then mode 4. Any other mode, including unknown ones, falls
        // through to the default value.
        val value: String = if (status != 2) {
            if (status != 4) {
                StringDecoder.decode(byteArrayOf(), 137)
            } else XorBase64Decoder.decode(byteArrayOf(), 14)
        } else StringDecoder.decode(byteArrayOf(), 245)
        EventTracker.logError(name, value)
        DocumentCleanFragment.modelOf(owner).counter.update(
            1
        )
    }
}
