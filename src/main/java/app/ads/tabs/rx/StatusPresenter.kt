/*
 * Reports a stream's lifecycle callbacks as analytics events. Most handlers rebuild their event
 * names from byte arrays at run time and pass them to HookDispatcher, using either an in-place
 * loop or XorStringDecoder.xorDecode. Success and failure also log the payload as a map. Cancel,
 * close and error add an event picked by DailyAdGate. Open and close set the shared news state,
 * and close also records its own time in PrefsStore.
 */
package app.ads.tabs.rx

import app.analytics.gate.HookDispatcher
import app.storage.util.PrefsStore
import app.config.ui.DailyAdGate
import app.core.task.chain.callback.KeyConstants
import ad.popup.dialog.NewsStateHolder
import com.tz.gg.zz.lock.empty.NewsState
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class StatusPresenter : CallbackContracts.StreamCallback {
    override fun onStart() {
        val entry = KeyConstants.createDefaultEntry()
        val entryBytes = byteArrayOf()
        // Each byte was XOR-chained with its predecessor; the first one with a fixed key
        for (i in minOf(26, entryBytes.size - 1) downTo 1) {
            entryBytes[i] = (entryBytes[i].toInt() xor entryBytes[i - 1].toInt()).toByte()
        }
        // Byte 0 has no predecessor, so only the fixed key is applied to it, and the guard keeps
        // an empty array from being indexed.
        if (entryBytes.isNotEmpty()) entryBytes[0] = (entryBytes[0].toInt() xor 151).toByte()
        entry.write(String(entryBytes, Charsets.UTF_8))
        val eventBytes = byteArrayOf()
        for (i in minOf(26, eventBytes.size - 1) downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 151).toByte()
        HookDispatcher.dispatch(String(eventBytes, Charsets.UTF_8))
    }

    /**
     * The event name comes from the same chained loop with a cap of 19 and its own key, and
     * ObjectToMap turns the nullable payload into the event parameters.
     */
    override fun onSuccess(payload: Any?) {
        val eventBytes = byteArrayOf()
        for (i in minOf(19, eventBytes.size - 1) downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 146).toByte()
        HookDispatcher.logEventWithParams(String(eventBytes, Charsets.UTF_8), ObjectToMap.toMap(payload))
    }

    /**
     * Mirrors onSuccess, with a cap of 18 and a different key for byte 0.
     */
    override fun onFailure(payload: Any?) {
        val eventBytes = byteArrayOf()
        for (i in minOf(18, eventBytes.size - 1) downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 245).toByte()
        HookDispatcher.logEventWithParams(String(eventBytes, Charsets.UTF_8), ObjectToMap.toMap(payload))
    }

    override fun onCancel() {
        val eventBytes = byteArrayOf()
        // The array is read back after xorDecode returns, so any decoding the call does happens in
        // place.
        XorStringDecoder.xorDecode(eventBytes, 27)
        HookDispatcher.dispatch(String(eventBytes, Charsets.UTF_8))
        // Only one of the two gate events is sent, depending on what isFirstShowToday() returns at
        // the time of the call.
        if (DailyAdGate.isFirstShowToday()) {
            val gateBytes = byteArrayOf()
            XorStringDecoder.xorDecode(gateBytes, 105)
            HookDispatcher.dispatch(String(gateBytes, Charsets.UTF_8))
        } else {
            val gateBytes = byteArrayOf()
            XorStringDecoder.xorDecode(gateBytes, 248)
            HookDispatcher.dispatch(String(gateBytes, Charsets.UTF_8))
        }
    }

    /**
     * Follows the same steps as onStart, except that the loops reach index 28 and byte 0 uses
     * another key.
     */
    override fun onMessage(message: String) {
        val entry = KeyConstants.createDefaultEntry()
        val entryBytes = byteArrayOf()
        for (i in minOf(28, entryBytes.size - 1) downTo 1) {
            entryBytes[i] = (entryBytes[i].toInt() xor entryBytes[i - 1].toInt()).toByte()
        }
        if (entryBytes.isNotEmpty()) entryBytes[0] = (entryBytes[0].toInt() xor 35).toByte()
        entry.write(String(entryBytes, Charsets.UTF_8))
        val eventBytes = byteArrayOf()
        for (i in minOf(28, eventBytes.size - 1) downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 35).toByte()
        HookDispatcher.dispatch(String(eventBytes, Charsets.UTF_8))
    }

    override fun onOpen() {
        // onOpen only updates the shared news state and sends no event.
        NewsStateHolder.updateNewsState(NewsState.ERROR)
    }

    override fun onClose() {
        val eventBytes = byteArrayOf()
        XorStringDecoder.xorDecode(eventBytes, 57)
        HookDispatcher.dispatch(String(eventBytes, Charsets.UTF_8))
        // The timing check runs on GlobalScope, so it is tied to no lifecycle and may finish after
        // the gate event and the SUCCESS update below.
        GlobalScope.launch {
            val keyBytes = byteArrayOf()
            // This loop has no cap, so every byte from the last one down to index 1 is chained.
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            if (keyBytes.isNotEmpty()) keyBytes[0] = (keyBytes[0].toInt() xor 69).toByte()
            val key = String(keyBytes, Charsets.UTF_8)
            val now = System.currentTimeMillis()
            val lastTime = PrefsStore.getLong(key, 0L)
            // The new time is stored before the comparison, so each close is measured against the
            // one before it. With a stored time of 10000 and now at 12500, the gap of 2500 is
            // under 3000 and the repeat event fires; the default of 0 keeps the first close from
            // counting as a repeat.
            PrefsStore.putLong(key, now)
            // Two closes within three seconds of each other
            if (abs(now - lastTime) < 3000L) {
                val repeatBytes = byteArrayOf()
                for (i in repeatBytes.size - 1 downTo 1) {
                    repeatBytes[i] = (repeatBytes[i].toInt() xor repeatBytes[i - 1].toInt()).toByte()
                }
                if (repeatBytes.isNotEmpty()) repeatBytes[0] = (repeatBytes[0].toInt() xor 59).toByte()
                HookDispatcher.dispatch(String(repeatBytes, Charsets.UTF_8))
            }
        }
        if (DailyAdGate.isFirstShowToday()) {
            val gateBytes = byteArrayOf()
            XorStringDecoder.xorDecode(gateBytes, 27)
            HookDispatcher.dispatch(String(gateBytes, Charsets.UTF_8))
        } else {
            val gateBytes = byteArrayOf()
            XorStringDecoder.xorDecode(gateBytes, 51)
            HookDispatcher.dispatch(String(gateBytes, Charsets.UTF_8))
        }
        // SUCCESS is set on the calling thread, without waiting for the coroutine.
        NewsStateHolder.updateNewsState(NewsState.SUCCESS)
    }

    /**
     * Sends one error event, then one of two gate events as onCancel does; the message is not
     * passed on.
     */
    override fun onError(message: String) {
        val eventBytes = byteArrayOf()
        XorStringDecoder.xorDecode(eventBytes, 69)
        HookDispatcher.dispatch(String(eventBytes, Charsets.UTF_8))
        if (DailyAdGate.isFirstShowToday()) {
            val gateBytes = byteArrayOf()
            XorStringDecoder.xorDecode(gateBytes, 18)
            HookDispatcher.dispatch(String(gateBytes, Charsets.UTF_8))
        } else {
            val gateBytes = byteArrayOf()
            XorStringDecoder.xorDecode(gateBytes, 152)
            HookDispatcher.dispatch(String(gateBytes, Charsets.UTF_8))
        }
    }
}
