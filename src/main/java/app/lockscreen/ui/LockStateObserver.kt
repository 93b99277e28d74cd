/*
 * Reacts to news-state changes for the host screen. Only the state with ordinal 2 does anything:
 * it logs one event with host parameters, logs a second event and then runs a TabAction through
 * the host's TabHost.
 */
package app.lockscreen.ui

import androidx.lifecycle.Observer
import app.analytics.gate.HookDispatcher.Tracker
import app.screen.ScreenActivity
import app.tabs.host.TabHost
import com.tz.gg.zz.lock.empty.NewsState

internal class LockStateObserver<T>(
    private val host: ScreenActivity
) : Observer<T> {
    override fun onChanged(value: T) {
        // A null value skips everything, and a value that is not a NewsState throws
        // ClassCastException here.
        val state = value as NewsState?
        if (state != null && state.ordinal == 2) {
            // undo the XOR chain of the encoded bytes
            val eventBytes = byteArrayOf()
            // The loop starts at fixed index 17, so any non-empty array must hold at least 18
            // bytes.
            if (eventBytes.isNotEmpty()) for (index in 17 downTo 1) {
                eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
            }
            if (eventBytes.isNotEmpty()) eventBytes[0] = (70 xor eventBytes[0].toInt()).toByte()
            Tracker.logEventWithParams(
                String(eventBytes, Charsets.UTF_8),
                host.buildParams(237)
            )

            val impressionBytes = byteArrayOf()
            // This one starts at index 18, so it needs at least 19 bytes, and its first-byte key
            // is 15.
            if (impressionBytes.isNotEmpty()) for (index in 18 downTo 1) {
                impressionBytes[index] = (impressionBytes[index].toInt() xor impressionBytes[index - 1].toInt()).toByte()
            }
            if (impressionBytes.isNotEmpty()) impressionBytes[0] = (impressionBytes[0].toInt() xor 15).toByte()
            Tracker.logEvent(String(impressionBytes, Charsets.UTF_8))

            TabHost.of(host).run(TabAction(host))
        }
    }
}
