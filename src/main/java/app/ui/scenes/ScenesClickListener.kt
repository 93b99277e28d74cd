/*
 * Handles a tap on the scene's action button. It copies the session view model's extras into a
 * mutable map, adds one key-value pair, and sends an event through HookDispatcher. It then reports
 * the dismissal to the fragment's callback.
 */
package app.ui.scenes

import android.view.View
import app.analytics.gate.HookDispatcher
import app.crypto.codec.XorBase64Decoder

class ScenesClickListener(val fragment: ScenesFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val params = fragment.sessionViewModel.getExtras().toMutableMap()
        params[XorBase64Decoder.decode(byteArrayOf(), 119)] = XorBase64Decoder.decode(byteArrayOf(), 118)
        // Decodes the event name in place with a chained XOR
        val eventBytes = byteArrayOf()
        for (index in eventBytes.size - 1 downTo 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 120).toByte()
        HookDispatcher.dispatch(String(eventBytes, Charsets.UTF_8), params)
        val autoDismiss = fragment.sessionViewModel.arguments.sceneKey.result
        // Clearing the callback after calling it means the fragment's delayed timeout then finds
        // null and reports nothing more.
        fragment.onDismissCallback?.acceptPair(fragment, autoDismiss)
        fragment.onDismissCallback = null
    }
}
