/*
 * Receives soft-input results on the given Handler and, when the keyboard ended up hidden, asks
 * InputMethodManager to toggle it.
 */
package app.wifi.notify

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import app.crypto.codec.StringDecoder
import app.crypto.codec.XorBase64Decoder
import app.progress.context.Application

class SoftInputReceiver(handler: Handler) : ResultReceiver(handler) {
    /**
     * Only the result code decides; resultData is ignored, and shown or other codes do nothing.
     */
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // Toggle the soft keyboard back when the IME reports it as hidden
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
            val systemService = Application.getSystemService(StringDecoder.decode(byteArrayOf(), 49))
            // A null service lookup throws NullPointerException rather than skipping the toggle.
            if (systemService == null) {
                throw NullPointerException(XorBase64Decoder.decode(byteArrayOf(), 213))
            }
            (systemService as InputMethodManager).toggleSoftInput(0, 0)
        }
    }
}
