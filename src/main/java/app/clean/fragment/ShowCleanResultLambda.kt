/*
 * Logs an error event chosen by mode, as the error lambda does, but uses a different name and
 * updates the counter with 128. Modes 2 and 4 have their own values, and all others use the
 * default.
 */
package app.clean.fragment

import app.tracking.events.EventTracker
import app.crypto.codec.XorBase64Decoder
import app.ad.functional.StringDecoder

class ShowCleanResultLambda(private val owner: DocumentCleanFragment) :
    () -> Unit {
    override fun invoke() {
        val status: Int = DocumentCleanFragment.modelOf(owner).mode
        val name: String = StringDecoder.decode(byteArrayOf(), 206)
        val value: String = when (status) {
            2 -> StringDecoder.decode(byteArrayOf(), 245)
            4 -> XorBase64Decoder.decode(
                byteArrayOf(),
                14
            )
            else -> StringDecoder.decode(byteArrayOf(), 137)
        }
        EventTracker.logError(name, value)
        DocumentCleanFragment.modelOf(owner).counter.update(
            128
        )
    }
}
