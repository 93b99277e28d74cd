/*
 * Connects lifecycle callbacks to ad display and event tracking. Binding shows AdLauncher for the
 * handle, and exiting initializes AdLauncher with the context. Switching and entering each rebuild
 * a tracking string from a byte array and pass it to EventTracker. The remaining callbacks do
 * nothing.
 */
package app.ad.splash

import android.content.Context
import app.analytics.gate.HookDispatcher as EventTracker
import app.media.request.SessionRequest
import app.media.session.LifecycleCallbacks
import app.media.session.SessionHandle
import app.crypto.codec.oO0oOO0O

class ConfirmDialog : LifecycleCallbacks {

    override fun onBind(context: Context, handle: SessionHandle) {
        AdLauncher.show(handle, oO0oOO0O.oO0oOO0O(byteArrayOf(), 17))
    }

    override fun onSwitch(context: Context, request: SessionRequest) {
        val bs = byteArrayOf()
        // Walks from the end toward the start, so each byte is XORed with its still unchanged
        // predecessor; for example [a, b] becomes [a, b xor a] before the first byte is handled.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (40 xor bs[0].toInt()).toByte()
        EventTracker.track(String(bs, Charsets.UTF_8))
    }

    override fun onCreate() {}

    override fun onResume() {}

    override fun onVisibilityChanged(visible: Boolean) {}

    override fun onEnter(context: Context, request: SessionRequest) {
        val bs = byteArrayOf()
        // The fixed start index 11 means a non-empty array must hold at least 12 bytes.
        if (bs.isNotEmpty()) for (i in 11 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 251).toByte()
        EventTracker.track(String(bs, Charsets.UTF_8))
    }

    override fun onUnbind(context: Context, request: SessionRequest) {}

    override fun onExit(context: Context, handle: SessionHandle) {
        AdLauncher.initialize(context)
    }

    override fun onRelease() {}

    override fun onDestroy() {}
}
