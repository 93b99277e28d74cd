/*
 * Logs an error whose detail label depends on the document fragment model's mode, then updates the
 * model's counter with 512.
 */
package app.clean.fragment

import app.tracking.events.EventTracker
import app.crypto.codec.XorBase64Decoder
import strings.codec.StringDecoder

class ViewModelStatusLambda(private val viewModel: DocumentCleanFragment) : () -> Unit {
    override fun invoke() {
        val value = DocumentCleanFragment.modelOf(viewModel).mode
        val src = StringDecoder.decode(byteArrayOf(), 206)
        val result: String
        // Mode 2 and mode 4 get dedicated labels and any other mode uses the fallback label, while
        // the first logged argument is always the outer src.
        if (value != 2) {
            val src = if (value != 4) {
                StringDecoder.decode(byteArrayOf(), 137)
            } else {
                XorBase64Decoder.decode(byteArrayOf(), 14)
            }
            result = src
        } else {
            val src = StringDecoder.decode(byteArrayOf(), 245)
            result = src
        }
        EventTracker.instance.logError(
            src,
            result
        )
        DocumentCleanFragment.modelOf(viewModel).counter.update(512)
    }
}
