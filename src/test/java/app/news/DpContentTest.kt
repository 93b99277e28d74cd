/*
 * Holds two separate checks. DpSdkInitializer publishes false in initResult when its start cannot
 * complete. getTtConfigSuspend returns the body of a successful HTTP fetch and an empty string
 * when the server answers 500. The config test points server.url at a MockWebServer and clears it
 * afterwards, so no other test reaches that server.
 */
package app.news

import app.ads.cpu.DpSdkInitializer
import app.news.data.impl.NewsCacheFiles
import app.news.data.impl.getTtConfigSuspend
import app.storage.util.AppContext
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** ByteDance DP content: the SDK stand-in does not start, and the DP client config is fetched over HTTP. */
@RunWith(RobolectricTestRunner::class)
class DpContentTest {

    @Test
    fun dpSdkThatCannotStartReportsNotStarted() {
        AppContext.application = RuntimeEnvironment.getApplication()
        DpSdkInitializer.initSdk(AppContext.context, "client-key")
        // Runs the queued main-looper tasks so the result posted there is set before it is read.
        ShadowLooper.idleMainLooper()
        assertFalse(DpSdkInitializer.initResult.value!!)
    }

    @Test
    fun dpConfigIsDownloadedAndEmptyOnServerError() {
        AppContext.application = RuntimeEnvironment.getApplication()
        val server = MockWebServer()
        server.start()
        System.setProperty("server.url", server.url("/").toString())
        try {
            server.enqueue(MockResponse().setBody("""{"app_id":"1"}"""))
            server.enqueue(MockResponse().setResponseCode(500))
            val files = NewsCacheFiles()
            val url = server.url("/dp/config.json").toString()
            // The first queued reply is the 200 body, so the first call returns it unchanged.
            assertEquals("""{"app_id":"1"}""", runBlocking { getTtConfigSuspend(files, url) })
            // Only one request is taken here, and its path shows that the URL passed in is the one
            // fetched.
            assertEquals("/dp/config.json", server.takeRequest().path)
            // The second call gets the queued 500 and yields an empty string instead of throwing.
            assertEquals("", runBlocking { getTtConfigSuspend(files, url) })
        } finally {
            server.shutdown()
            System.clearProperty("server.url")
        }
    }
}
