/*
 * Receives the result of a soft-keyboard request and, when the code reports the keyboard as
 * hidden, asks the InputMethodManager to toggle it.
 */
package app.storage.util

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import app.crypto.codec.XorBase64Decoder

class KeyboardResultReceiver(handler: Handler?) : ResultReceiver(
    handler
) {
    public override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // 1 and 3 match InputMethodManager's RESULT_UNCHANGED_HIDDEN and RESULT_HIDDEN.
        if (resultCode == 1 || resultCode == 3) {
            val imm = AppContext.application.getSystemService(XorBase64Decoder.decode(byteArrayOf(), 157)) as InputMethodManager
            imm.toggleSoftInput(
                0,
                0
            )
        }
    }
}
