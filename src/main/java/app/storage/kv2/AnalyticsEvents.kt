/*
 * Sends fixed analytics events through HookDispatcher's tracker, one event per method. Each event
 * name is produced at call time by StringDecoder.decode or StringDecryptorHelper.decrypt from a
 * per-method integer argument.
 */
package app.storage.kv2

import android.content.Context
import app.analytics.gate.HookDispatcher
import app.core.di.AppComponentHolder
import app.crypto.codec.StringDecryptorHelper
import common.codec.StringDecoder

object AnalyticsEvents {
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    /**
     * Nothing is cached, so the event name is decoded again on every call.
     */
    fun reportPrimary() {
        HookDispatcher.tracker.logEvent(StringDecoder.decode(byteArrayOf(), 95))
    }

    fun reportSecondary() {
        // Uses StringDecryptorHelper instead of StringDecoder, as reportQuinary also does.
        HookDispatcher.tracker.logEvent(StringDecryptorHelper.decrypt(byteArrayOf(), 93))
    }

    fun reportTertiary() {
        HookDispatcher.tracker.logEvent(StringDecoder.decode(byteArrayOf(), 229))
    }

    fun reportQuaternary() {
        HookDispatcher.tracker.logEvent(StringDecoder.decode(byteArrayOf(), 82))
    }

    fun reportQuinary() {
        HookDispatcher.tracker.logEvent(StringDecryptorHelper.decrypt(byteArrayOf(), 148))
    }
}
