package app.clean.fragment

import app.tracking.events.EventTracker
import app.crypto.codec.XorBase64Decoder
import support.strings.StringDecoder

class ScanStateAction(private val fragment: FragmentGameGuideDialogBinding) : () -> Unit {
    override fun invoke() {
        val d = fragment.stateOf().state
        val eventName = StringDecoder.decode(byteArrayOf(), 206)
        val label = when (d)
        {
            2 -> StringDecoder.decode(byteArrayOf(), 245)
            4 -> XorBase64Decoder.decode(byteArrayOf(), 14)
            else -> StringDecoder.decode(byteArrayOf(), 137)
        }
        EventTracker.instance.logEvent(eventName, label)
        fragment.stateOf().stateLive.oOo0oo0o(16)
    }
}
