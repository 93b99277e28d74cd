/*
 * Suspends for 300 ms, then always returns true without inspecting anything.
 */
package app.network.repository.impl

import kotlinx.coroutines.delay

class CheckSslAttackSuspend {
    suspend fun check(): Boolean {
        delay(300)
        return true
    }
}
