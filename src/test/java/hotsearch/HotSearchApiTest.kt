/*
 * Calls the hot-search service against the local test server. The request must reach the server
 * exactly once at the hotspot path, and the two keywords of its fixed reply must come back in
 * order.
 */
package hotsearch

import app.storage.util.AppContext
import hotsearch.model.HotSearchApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Hot-search words over HTTP: the app's start sends the service's fixed address to `server.url` ([HotSearchTestServer]). */
@RunWith(RobolectricTestRunner::class)
class HotSearchApiTest {

    @Test
    fun hotWordsAreLoadedAndParsed() {
        AppContext.application = RuntimeEnvironment.getApplication()
        val server = HotSearchTestServer.use()
        HotSearchTestServer.fail = false
        val before = server.requestCount
        val words = HotSearchApi.service.fetchHotWords().blockingFirst().result!!.topWords!!
        // Cleared right after the call and before the asserts, so a failing assert does not leave
        // later tests pointed at the server.
        System.clearProperty("server.url")
        assertEquals(listOf("rain", "snow"), words.map { it.keyword })
        assertEquals(before + 1, server.requestCount)
        assertEquals("/mobile_v2/buzz/hotspot", HotSearchTestServer.lastPath)
    }
}
