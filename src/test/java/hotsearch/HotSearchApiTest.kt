package hotsearch

import app.storage.util.AppContext
import hotsearch.model.HotSearchApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Hot-search words over HTTP: the service's fixed address is sent to the local server ([HotSearchTestServer]). */
@RunWith(RobolectricTestRunner::class)
class HotSearchApiTest {

    @Test
    fun hotWordsAreLoadedAndParsed() {
        AppContext.application = RuntimeEnvironment.getApplication()
        val server = HotSearchTestServer.server
        HotSearchTestServer.fail = false
        val before = server.requestCount
        val words = HotSearchApi.service.fetchHotWords().blockingFirst().result!!.topWords!!
        assertEquals(listOf("rain", "snow"), words.map { it.keyword })
        assertEquals(before + 1, server.requestCount)
        assertEquals("/mobile_v2/buzz/hotspot", HotSearchTestServer.lastPath)
    }
}
