/*
 * Handles a tap on the pre-install confirm button. It copies the view model's extras into a
 * mutable map and adds one decoded key/value pair. It then sends the map with a decoded event name
 * through HookDispatcher. Finally it reports acceptance to the fragment's pending callback and
 * clears it.
 */
package app.ui.scenes.preinstall

import android.view.View
import app.analytics.gate.HookDispatcher

class ConfirmClickListener(val fragment: PreInstallFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val preInstallFragment = fragment
        val bundle = preInstallFragment.viewModel.getExtras()
        val map = bundle.toMutableMap()
        val decodedValue = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 239)
        val decodedValue1 = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 10)
        map.put(decodedValue, decodedValue1)
        // Undo the chained XOR encoding in place.
        val bytes = byteArrayOf()
        var index = 16
        // Walking from the highest index downward means each byte is XORed with its predecessor
        // while that predecessor is still unchanged; byte 0 is then handled on its own.
        while (index >= 1 && bytes.isNotEmpty()) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 120).toByte()
        val decodedString = String(bytes, Charsets.UTF_8)
        HookDispatcher.dispatch(decodedString, map)
        val callback = preInstallFragment.pendingCallback
        if (callback != null) {
            callback.acceptPair(preInstallFragment, true)
        }
        // Cleared even when no callback was set, so repeated taps report acceptance at most once.
        preInstallFragment.pendingCallback = null
    }
}
