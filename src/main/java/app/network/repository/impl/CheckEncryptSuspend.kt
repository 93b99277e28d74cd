/*
 * Suspends for one second, then returns true unless connectionType equals 1; a null wifiInfo also
 * yields true.
 */
package app.network.repository.impl

import app.network.receiver.WifiInfo2
import kotlinx.coroutines.delay

class CheckEncryptSuspend(private val wifiInfo: WifiInfo2?) {

    suspend fun check(): Boolean {
        delay(1000)
        return wifiInfo?.connectionType != 1
    }
}
