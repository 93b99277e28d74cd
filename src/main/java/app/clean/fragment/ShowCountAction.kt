/*
 * Logs a tracking event labelled by the model's mode, then updates the model's counter with 2.
 */
package app.clean.fragment

import app.tracking.events.EventTracker
import app.crypto.codec.XorBase64Decoder
import support.strings.StringDecoder

class ShowCountAction(private val fragment: DocumentCleanFragment) : () -> Unit {
    override fun invoke() {
        val d = fragment.mModel.mode
        val eventName = XorBase64Decoder.decode(byteArrayOf(), 126)
        // Mode 2 and mode 4 each get their own label, and every other mode gets the default one.
        val label = when (d)
        {
            2 -> StringDecoder.decode(byteArrayOf(), 245)
            4 ->
            {
                XorBase64Decoder.decode(
                    byteArrayOf(),
                    14
                )
            }
            else -> StringDecoder.decode(byteArrayOf(), 137)
        }
        EventTracker.instance.logEvent(eventName, label)
        fragment.mModel.counter.update(2)
    }
}
