/*
 * Reads network time from the Date header of an HTTP response and caches it. getNetworkTime picks
 * a random server URL and tries a second URL if the first fetch throws. A positive result is
 * written to TimeCache, TimeSync and the key-value store. It always returns TimeCache.lastTime, so
 * a zero result yields the last cached value.
 */
package app.onlinetime

import app.base.core.common.data.store.KeyValueStore
import app.common.lib.core.util.log.Logger
import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random

object HttpTimeFetcher {
    val flagFactory: Lazy<FlagHolder> = lazy { FlagHolder() }
    val serverUrls: List<String> = listOf<String>()

    init {
        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 7)
    }

    fun fetchDate(url: String): Long {
        val ins = URL(url)
        val connection = ins.openConnection() as HttpURLConnection
        connection.requestMethod = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 220)
        connection.connectTimeout = 3000
        connection.readTimeout = 3000
        connection.connect()

        val responseCode = connection.responseCode
        // A non-200 response gives 0, which getNetworkTime treats as no result and does not cache.
        val time = if (responseCode == HttpURLConnection.HTTP_OK) connection.date else 0L
        connection.disconnect()
        return time
    }

    @Synchronized
    fun getNetworkTime(): Long {
        // An empty list yields an empty URL, which makes URL() throw and sends control to the
        // fallback fetch.
        val selectedUrl = if (serverUrls.isEmpty()) "" else serverUrls[Random.nextInt(serverUrls.size)]

        var netTime: Long
        try {
            netTime = fetchDate(selectedUrl)
        } catch (e: Exception) {
            Logger.warn(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 229) + selectedUrl + oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 104) + e.message)
            netTime = fetchDate(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 233))
        }

        Logger.info(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 238) + netTime + o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 180) + selectedUrl)

        if (netTime > 0) {
            TimeCache.lastTime = netTime
            TimeSync.cachedTime = netTime
            KeyValueStore.putLong(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 125), netTime)
        }

        return TimeCache.lastTime
    }
}
