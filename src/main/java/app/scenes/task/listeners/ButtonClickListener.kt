/*
 * Handles a tap on the dialog's confirm button. It first passes the dialog, true and 1 to the
 * dialog's callback, then runs the confirm action from the view model's arguments. Last, it sends
 * the config's parameter map, with one extra entry added, to HookDispatcher under a name built
 * from bytes.
 */
package app.scenes.task.listeners

import android.view.View
import app.analytics.gate.HookDispatcher
import app.crypto.codec.XorBase64Decoder
import support.strings.StringDecoder

class ButtonClickListener(val dialog: ConfirmDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        this.dialog.callback?.let {
            it.acceptTriple(
                this.dialog,
                true,
                1
            )
            // Setting the callback to null after the first call means later taps skip it but still
            // run the rest of this method.
            dialog.callback = null
        }
        dialog.vm.arguments.onConfirm()
        val map = dialog.vm.config.toParamMap().toMutableMap()
        map[XorBase64Decoder.decode(byteArrayOf(), 214)] = StringDecoder.decode(byteArrayOf(), 182)
        // Unscramble the bytes in place
        val bytes = byteArrayOf()
        for (i in (if (bytes.isEmpty()) 0 else 16) downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (120 xor bytes[0].toInt()).toByte()
        HookDispatcher.dispatch(
            String(bytes, Charsets.UTF_8),
            map
        )
    }
}
