package app.ads.tabs.rx

import app.news.NewsTestServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feed's paged source over FeedApi: channels and a page of posts from the news server (a local one here). */
@RunWith(RobolectricTestRunner::class)
class FeedSourceTest {

    @Test
    fun channelsAndPostsComeFromTheServer() {
        System.setProperty("server.url", NewsTestServer.server.url("/").toString())
        val source = PagedDataSource("youlike")

        val channels = source.fetchAll().blockingFirst()
        assertEquals(listOf("Top"), channels.map { it.name })
        assertEquals("youlike", channels[0].code)

        val posts = source.fetchPage(0, 10).blockingFirst()
        assertEquals(listOf("Title"), posts.map { it.title })
        assertEquals("https://news.test/a", posts[0].url)
    }
}
