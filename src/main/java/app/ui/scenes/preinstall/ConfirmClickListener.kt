package app.ui.scenes.preinstall

import O0OO000.oooO0O0o.o0oooOo0_2
import android.view.View
import app.analytics.gate.HookDispatcher

class ConfirmClickListener(val fragment: PreInstallFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val preInstallFragment = fragment
        val bundle = preInstallFragment.viewModel.extras
        val map = o0oooOo0_2.o00OooO(bundle)
        val decodedValue = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 239)
        val decodedValue1 = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 10)
        map.put(decodedValue, decodedValue1)
        // Undo the chained XOR encoding in place.
        val bytes = byteArrayOf()
        var index = 16
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (bytes[0].toInt() xor 120).toByte()
        val decodedString = String(bytes, O0OO000.o00O0Oo.oO0oOO0O.oO0oOO0O)
        HookDispatcher.dispatch(decodedString, map)
        val callback = preInstallFragment.pendingCallback
        if (callback != null) {
            callback.acceptPair(preInstallFragment, true)
        }
        preInstallFragment.pendingCallback = null
    }
}
