/*
 * Keeps an atomically updated integer state, starting at -1, and classifies it by passing the
 * current value to FeatureFlags checks.
 */
package com.tz.gg.appproxy

import java.util.concurrent.atomic.AtomicInteger

import app.bridge.api.FeatureFlags

/** Atomic config state whose meaning is decided by [stateChecker]. */
class AppCfgState(private val stateChecker: FeatureFlags) : AtomicInteger(/* initialValue= */ -1) {

    fun isRunning(): Boolean = stateChecker.isSupported(get())

    fun isSuccess(): Boolean = with(stateChecker) {
        // Reads the value once, so both checks judge the same snapshot.
        val state = this@AppCfgState.get()
        isEnabled(state) || isBlocked(state)
    }

    fun isFailure(): Boolean = stateChecker.isAllowed(get())

    override fun toByte(): Byte = get().toByte()

    override fun toShort(): Short = get().toShort()
}
