/*
 * Maps an integer status to a text label and reports it through HookDispatcher as a PAY_SUCCESS
 * event; statuses 2 and 4 have their own strings and every other value takes the default branch.
 */
package app.util

import app.analytics.gate.HookDispatcher
import app.crypto.codec.XorBase64Decoder
import app.cipher.SOFLCipher
import app.events.HookActions

object StatusLabels {

    fun getStatusLabel(
        status: Int
    ) = when (status) {
        2 -> SOFLCipher.decrypt(
            byteArrayOf(), 
            0xf5
        )
        4 -> XorBase64Decoder.decode(
            byteArrayOf(), 
            14
        )
        else -> SOFLCipher.decrypt(byteArrayOf(), 0x89)
    }

    fun saveStatusLabel(
        status: Int
    ) {
        // Computed once, then passed to createArgMap and stored again under a second key.
        val label = getStatusLabel(status)
        HookDispatcher.dispatch(
            byteArrayOf(),
            0x7f,
            HookActions.PAY_SUCCESS, 
            HookDispatcher.createArgMap(
                byteArrayOf(), 
                0xff, 
                label
            ).apply {
                put(SOFLCipher.decrypt(byteArrayOf(), 0x41), label)
            }
        )
    }

}
