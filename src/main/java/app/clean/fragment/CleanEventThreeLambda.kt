/*
 * Logs a tracking event whose name is chosen by the fragment model's mode, then passes 8 to the
 * model's counter update.
 */
package app.clean.fragment

import app.tracking.events.EventTracker
import app.crypto.codec.XorBase64Decoder
import encoded.strings.StringDecoder

class CleanEventThreeLambda(val owner: DocumentCleanFragment) : () -> Unit {
    override fun invoke() {
        val entryPosition = DocumentCleanFragment.modelOf(owner).mode
        // Its channel decode arguments differ from CleanEventOneLambda and CleanEventTwoLambda,
        // which both use 206.
        val channel = StringDecoder.decode(byteArrayOf(), 154)
        val eventName = when (entryPosition) {
            2 -> StringDecoder.decode(byteArrayOf(), 245)
            4 -> XorBase64Decoder.decode(byteArrayOf(), 14)
            else -> StringDecoder.decode(byteArrayOf(), 137)
        }
        EventTracker.logEvent(channel, eventName)
        DocumentCleanFragment.modelOf(owner).counter.update(8)
    }
}
