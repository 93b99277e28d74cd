package app.news

import app.ad.functional.Result2
import app.ad.functional.ValueConsumer
import app.media.session.UriParts
import app.nav.fragment.FragmentRegistry
import app.news.manager.NewsCacheManager
import app.storage.util.PrefsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The news prefetch: the cache manager loads the 360 channels and the first channel's list from the server. */
@RunWith(RobolectricTestRunner::class)
class NewsCacheTest {
    @After
    fun tearDown() {
        // the store keeps one preferences object for the whole run, and its keys are hidden (all empty): clear what the prefetch wrote
        PrefsStore.preferences.edit().clear().commit()
        System.clearProperty("server.url")
    }

    @Test
    fun prefetchKeepsTheFirstChannelsList() {
        val server = NewsTestServer.server
        System.setProperty("server.url", server.url("/").toString())
        // a 360 news config (scheme type 0) as the online config gives it
        FragmentRegistry.instance.navCallbacks.value = Result2(0, "", UriParts(type = 0, path = "lsn", query = "1", fragment = "pid", userInfo = "cha", port = "app"))

        val result = LinkedBlockingQueue<Boolean>()
        NewsCacheManager.instance.load(ValueConsumer { result.put(it) })

        assertEquals(true, result.poll(20, TimeUnit.SECONDS))
        assertEquals(true, server.requestCount >= 2)
        FragmentRegistry.instance.navCallbacks.value = Result2(1, "", null)
    }
}
