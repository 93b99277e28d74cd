/*
 * Suspends for one second, then returns whatever DnsChecker.verifyDnsConsistency reports.
 */
package app.network.repository.impl

import app.net.diag.DnsChecker
import kotlinx.coroutines.delay

class CheckDnsStateSuspend {
    suspend fun check(): Boolean {
        delay(1000)
        return DnsChecker.verifyDnsConsistency()
    }
}
