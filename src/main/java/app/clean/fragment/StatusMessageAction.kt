/*
 * Logs an error event whose message is chosen by the view model's mode, with one choice for 2, one
 * for 4 and one for any other value, then updates the model's counter with 4; a null model throws
 * at the !!.
 */
package app.clean.fragment

import app.tracking.events.EventTracker
import app.crypto.codec.XorBase64Decoder

class StatusMessageAction(@JvmField val fragment: DocumentCleanFragment) : () -> Unit {
    override fun invoke() {
        val dataModel = fragment.mModel
        val position = dataModel!!.mode
        val args = XorBase64Decoder.decode(byteArrayOf(), 83)
        val message: String =
            if (position != 2) if (position != 4) oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 137) else XorBase64Decoder.decode(byteArrayOf(), 14) else oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 245)
        EventTracker.instance.logError(args, message)
        val dataModel1 = fragment.mModel
        dataModel1!!.counter.update(4)
    }
}
