/*
 * Reports stream lifecycle callbacks for a tab, while open, cancel, message and close do nothing.
 * Start and error each write a line to a default KeyConstants log entry, then dispatch an event
 * through HookDispatcher with no payload. Success and failure only dispatch, with their argument
 * converted by ObjectToMap.toMap as the payload. Every event or log name is rebuilt from a byte
 * array by the same chained-XOR step before use.
 */
package app.ads.tabs.rx

import app.analytics.gate.HookDispatcher
import app.core.task.chain.callback.KeyConstants
import app.ads.tabs.rx.CallbackContracts.StreamCallback
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

class Tracker(
    @NotNull tabName: String
) : StreamCallback {

    /**
     * A fresh default entry is obtained on every call, and the log write happens before the
     * dispatch, so the log line comes before the event.
     */
    override fun onStart() {
        val log = KeyConstants.createDefaultEntry()
        // Undo the chained XOR to recover the text
        val bytes = byteArrayOf()
        for (i in minOf(14, bytes.size - 1) downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 56).toByte()
        log.write(String(bytes, Charsets.UTF_8))
        val dispatchBytes = byteArrayOf()
        for (i in minOf(14, dispatchBytes.size - 1) downTo 1) {
            dispatchBytes[i] = (dispatchBytes[i].toInt() xor dispatchBytes[i - 1].toInt()).toByte()
        }
        if (dispatchBytes.isNotEmpty()) dispatchBytes[0] = (dispatchBytes[0].toInt() xor 56).toByte()
        HookDispatcher.dispatch(String(dispatchBytes, Charsets.UTF_8))
    }

    override fun onOpen() {

    }

    /**
     * The nullable result is handed to ObjectToMap.toMap unchanged, and the converted value
     * travels with the event as its payload.
     */
    override fun onSuccess(@Nullable result: Any?) {
        // Undo the chained XOR to recover the text
        val bytes = byteArrayOf()
        for (i in minOf(12, bytes.size - 1) downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 40).toByte()
        HookDispatcher.dispatch(
            String(bytes, Charsets.UTF_8),
            ObjectToMap.toMap(result)
        )
    }

    /**
     * Works like onSuccess, but uses its own event name and sends the failure reason as the
     * payload.
     */
    override fun onFailure(@Nullable reason: Any?) {
        // Undo the chained XOR to recover the text
        val bytes = byteArrayOf()
        for (i in minOf(11, bytes.size - 1) downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 251).toByte()
        HookDispatcher.dispatch(
            String(bytes, Charsets.UTF_8),
            ObjectToMap.toMap(reason)
        )
    }

    override fun onCancel() {

    }

    override fun onMessage(@NotNull message: String) {

    }

    override fun onClose() {

    }

    /**
     * Takes the same two steps as onStart: a write to a default log entry, then a dispatch with no
     * payload, each using its own decoded name.
     */
    override fun onError(@NotNull error: String) {
        val log = KeyConstants.createDefaultEntry()
        // Undo the chained XOR to recover the text
        val bytes = byteArrayOf()
        for (i in minOf(15, bytes.size - 1) downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 204).toByte()
        log.write(String(bytes, Charsets.UTF_8))
        val dispatchBytes = byteArrayOf()
        for (i in minOf(15, dispatchBytes.size - 1) downTo 1) {
            dispatchBytes[i] = (dispatchBytes[i].toInt() xor dispatchBytes[i - 1].toInt()).toByte()
        }
        if (dispatchBytes.isNotEmpty()) dispatchBytes[0] = (dispatchBytes[0].toInt() xor 204).toByte()
        HookDispatcher.dispatch(String(dispatchBytes, Charsets.UTF_8))
    }
}
