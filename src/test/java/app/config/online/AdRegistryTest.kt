/*
 * Tests AdRegistry against a MockWebServer whose base URL is stored as the server.url system
 * property when the class loads, before any client is built. Each test enqueues a reply and calls
 * update or requestSession. Fetching completes asynchronously, so waitFor polls until the session
 * or the stored status changes. The cached copy lives in ApiClient's service under cacheKey. After
 * each test the session is emptied and leftover recorded requests are drained, so counts start
 * clean.
 */
package app.config.online

import android.os.Looper
import app.core.remote.api.ApiClient
import app.crypto.codec.StringDecryptorHelper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The online config: fetched from the config server, cached with its time, loaded from the cache while fresh. */
@RunWith(RobolectricTestRunner::class)
class AdRegistryTest {
    companion object {
        /**
         * One server is shared by all tests and started in the companion, so its URL exists before
         * the property is set.
         */
        val server = MockWebServer().apply { start() }

        init {
            System.setProperty("server.url", server.url("/").toString())
        }
    }

    private val cacheKey = StringDecryptorHelper.decrypt(byteArrayOf(), 7)

    @After
    fun reset() {
        AdRegistry.storeSession(AdRegistry.emptySession)
        // takeRequest with a zero timeout returns null once no recorded request is left, which
        // ends the loop.
        while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) Unit
    }

    /**
     * Polls for up to 20 seconds, idling the main looper so callbacks posted there run. It returns
     * without failing on timeout, leaving the assertion after it to report the failure.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun forcedUpdateFetchesStoresAndCaches() {
        server.enqueue(MockResponse().setBody("""{"code":200,"status":"ok","data":{"params":{"mode":"on"}}}"""))
        AdRegistry.update(true)
        waitFor { AdRegistry.getSession().hasConfig() }

        assertEquals("on", AdRegistry.lookupValue("mode"))
        waitFor { OnlinePersistence.instance.getRespStatus() == "ok" }
        assertEquals("ok", OnlinePersistence.instance.getRespStatus())
        val request = server.takeRequest(1, TimeUnit.SECONDS)!!
        assertTrue(request.path!!.startsWith("/appCfg/v31"))
        // the request carries the device's parameters (under hidden names), signed by their MD5
        assertTrue(Regex(".*&=[0-9a-f]{32}").matches(request.requestUrl!!.queryParameter("value")!!))
        // Reading the cache back under the same key shows the fetched body was stored.
        val cached = ApiClient.service().fetchConfig(cacheKey).blockingFirst()
        assertTrue(cached.body.contains("mode"))
    }

    @Test
    fun staleCacheIsRefetchedAndFreshCacheUsed() {
        server.enqueue(MockResponse().setBody("""{"code":200,"data":{"params":{"mode":"fresh"}}}"""))
        // An entry saved with a time one hour in the past is treated as stale: update(false) still
        // fetches, and 'old' gives way to 'fresh'.
        ApiClient.service().saveConfig(cacheKey, """{"params":{"mode":"old"}}""", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1))
        AdRegistry.update(false)
        waitFor { AdRegistry.lookupValue("mode") == "fresh" }
        assertEquals("fresh", AdRegistry.lookupValue("mode"))

        AdRegistry.storeSession(AdRegistry.emptySession)
        ApiClient.service().saveConfig(cacheKey, """{"params":{"mode":"cached"}}""", System.currentTimeMillis())
        // The request count is taken before requestSession; an unchanged count shows the fresh
        // cache was used without a network call.
        val requests = server.requestCount
        AdRegistry.requestSession()
        waitFor { AdRegistry.getSession().hasConfig() }
        assertEquals("cached", AdRegistry.lookupValue("mode"))
        assertEquals(requests, server.requestCount)
    }

    @Test
    fun errorAnswerIsReportedAndLeavesNoConfig() {
        server.enqueue(MockResponse().setBody("""{"code":500,"message":"busy"}"""))
        // lastUpdateTime is zeroed so a nonzero value afterwards shows this attempt finished, even
        // though the answer carried code 500.
        AdRegistry.lastUpdateTime.set(0L)
        AdRegistry.update(true)
        waitFor { (AdRegistry.lastUpdateTime.get() ?: 0L) > 0L }

        assertTrue((AdRegistry.lastUpdateTime.get() ?: 0L) > 0L)
        assertTrue(!AdRegistry.getSession().hasConfig())
    }
}
