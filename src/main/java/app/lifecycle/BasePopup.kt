/*
 * Holds one lazily created, shared foreground flag that starts as false.
 */
package app.lifecycle

import app.crypto.codec.XorBase64Decoder
import common.state.ObservableValue

class BasePopup {

    /**
     * Nothing in this class sets the flag, so it keeps its value until outside code sets it.
     */
    @JvmField
    val foreground = ObservableValue(false)

    companion object {
        val instance: BasePopup by lazy { BasePopup() }

        init {
            // The decoded value is not used.
            XorBase64Decoder.decode(byteArrayOf(), 176)
        }
    }
}
