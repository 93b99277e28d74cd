/*
 * Waits 300 ms, then always returns true without checking anything.
 */
package app.network.repository.impl

import kotlinx.coroutines.delay

class CheckFishWifiCoroutine {
    suspend fun run(): Boolean {
        delay(300)
        val per = true
        return per
    }
}
