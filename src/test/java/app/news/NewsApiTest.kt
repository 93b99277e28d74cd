/*
 * Checks the Retrofit service that NetworkClient.createService builds for NewsApi. Each test
 * points server.url at a fresh MockWebServer, queues JSON replies and reads each request back to
 * check its path and query. The JSON fields map onto the models: c is the channel code, and t, f,
 * u and i become title, from, url and imageUrls. A tab's available flag follows its status.
 */
package app.news

import app.download.network.NetworkClient
import app.news.api.NewsApi
import app.storage.util.AppContext
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** 360 news over Retrofit: the service NetworkClient builds reads the server's JSON into the news models. */
@RunWith(RobolectricTestRunner::class)
class NewsApiTest {
    /**
     * Each test runs on a new instance of this class, so each gets its own server, which setUp
     * starts.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        AppContext.application = RuntimeEnvironment.getApplication()
        server.start()
        // The service's requests reach this server, as the recorded paths show, and tearDown
        // clears the property.
        System.setProperty("server.url", server.url("/").toString())
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty("server.url")
    }

    private fun api() = NetworkClient.createService("", NewsApi::class.java, null)

    @Test
    fun channelsAndListAreReadFromTheServer() {
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":[{"name":"Top","c":"youlike","status":""},{"name":"Off","c":"off","status":"x"}]}"""))
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"version":"1","res":[{"t":"Title","f":"Source","p":"1700000000","u":"https://news.test/a","i":"https://img.test/1.jpg"}]}}"""))

        val tabs = api().getNewsCategories("lsn", "1", "pid", "cha", "app").execute().body()!!.data!!
        assertEquals(listOf("youlike", "off"), tabs.map { it.c })
        // An empty status gives available true, and the status x gives false.
        assertEquals(listOf(true, false), tabs.map { it.available })
        val tabRequest = server.takeRequest()
        // The query parameters follow the method's arguments, after vgtype=getTab.
        assertEquals("/msgApi/v4?vgtype=getTab&lsn=lsn&appVer=1&pid=pid&cha=cha&appid=app", tabRequest.path)

        val news = api().getMessages("lsn", "1", "youlike", "pid", "cha", "app").execute().body()!!.data!!.data!!
        assertEquals("Title", news[0].title)
        assertEquals("Source", news[0].from)
        assertEquals("https://news.test/a", news[0].url)
        // The single i string becomes a one-element imageUrls list.
        assertEquals(listOf("https://img.test/1.jpg"), news[0].imageUrls)
        // getMessages sends the channel code as the ctype parameter.
        assertEquals("youlike", server.takeRequest().requestUrl!!.queryParameter("ctype"))
    }

    @Test
    fun serverErrorGivesNoBody() {
        server.enqueue(MockResponse().setResponseCode(500))
        // On a 500, Retrofit leaves body() null rather than throwing from execute().
        assertNull(api().getNews("lsn", "1", "pid", "cha", "app").execute().body())
    }
}
