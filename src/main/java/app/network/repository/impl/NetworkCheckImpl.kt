/*
 * Checks an address against a pattern, then probes hosts 0 to 255 in that address's last block on
 * the IO dispatcher, split across four coroutines. Each host that answers is passed to the
 * consumer with its address, and a shared mutex keeps those consumer calls from overlapping.
 * connectWifi returns false only when a non-empty pattern fails to match; otherwise it returns
 * true once all four ranges finish.
 */
package app.network.repository.impl

import app.model.StringPair
import app.network.repository.NetworkCheck
import app.util.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.regex.Pattern

class NetworkCheckImpl : NetworkCheck {

    /**
     * Shared by all four scan coroutines, so result.accept never runs concurrently.
     */
    val scanSemaphore = Mutex()

    override suspend fun connectWifi(
        ipAddress: String,
        result: Consumer<StringPair>
    ): Boolean {
        val pattern = Pattern.compile(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 10))
        val matcher = pattern.matcher(ipAddress)
        // the address pattern is a hidden (here empty) string: an empty pattern checks nothing
        if (pattern.pattern().isNotEmpty() && !matcher.matches()) {
            return false
        }

        val baseAddress = ipAddress.substring(0, ipAddress.lastIndexOf('.') + 1)
        // Probe the last address block in four parallel quarters
        return withContext(Dispatchers.IO) {
            val first = async { scanWifiDevice(baseAddress, 0, 63, result) }
            val second = async { scanWifiDevice(baseAddress, 64, 127, result) }
            val third = async { scanWifiDevice(baseAddress, 128, 191, result) }
            val fourth = async { scanWifiDevice(baseAddress, 192, 255, result) }

            // scanWifiDevice always returns true, so this is true once every quarter has finished.
            return@withContext (first.await() && second.await() && third.await() && fourth.await())
        }
    }

    suspend fun scanWifiDevice(baseAddress: String, from: Int, to: Int, result: Consumer<StringPair>): Boolean {
        // An empty range probes nothing and still counts as success.
        if (from > to) {
            return true
        }
        for (id in from..to) {
            val lastBlock = id.toString()
            val ipAddress = baseAddress + lastBlock
            var reachable = false
            try {
                // A 250 ms timeout per host means a quarter of 64 silent hosts can take about 16
                // seconds.
                reachable = InetAddress.getByName(ipAddress).isReachable(250)
            } catch (e: UnknownHostException) {
                // A failed lookup or probe is logged and the host is treated as unreachable.
                e.printStackTrace()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            if (reachable) {
                scanSemaphore.withLock {
                    result.accept(StringPair(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 109), ipAddress))
                }
            }
        }
        return true
    }
}
