/*
 * Runs as a no-argument callback of the document page. The event label depends on the model's
 * position (2, 4 or anything else), and the counter is set last.
 */
package app.clean.fragment

import app.tracking.events.EventTracker
import app.crypto.codec.XorBase64Decoder
import oO00o0.oOO0OO00.oO0oOO0O

/** 上报事件并更新计数 */
class FourthOptionAction(val owner: DocumentCleanFragment) : () -> Unit {
    override fun invoke() {
        val position = DocumentCleanFragment.modelOf(owner).position
        val event = oO0oOO0O.oooooooo(byteArrayOf(), 206)
        val label = when (position) {
            2 -> oO0oOO0O.oooooooo(byteArrayOf(), 245)
            4 -> XorBase64Decoder.decode(byteArrayOf(), 14)
            else -> oO0oOO0O.oooooooo(byteArrayOf(), 137)
        }
        EventTracker.logError(event, label)

        // 1 shl 8 is 256. The value is assigned directly, whereas the other option actions call
        // update.
        DocumentCleanFragment.modelOf(owner).counter.value = 1 shl 8
    }
}
