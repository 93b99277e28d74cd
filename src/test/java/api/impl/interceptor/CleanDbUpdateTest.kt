/*
 * Runs the clean-DB interceptor chain against a MockWebServer whose dispatcher answers the config
 * path with an empty JSON object, /cut.db with a body cut off midway, and any other path with a
 * short body. The server's URL goes into the server.url system property before each test and is
 * cleared after it. Each test polls until options.selected is set, then checks the requests made
 * or how often the chain moved past FileVerifier.
 */
package api.impl.interceptor

import app.cleandb.model.CleanDbItem
import java.util.concurrent.TimeUnit
import junk.model.CleanOptions
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CleanDbUpdateTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.startsWith("/get/cleandb")) MockResponse().setBody("{}")
                else if (request.path == "/cut.db") MockResponse().setBody("rules".repeat(1000)).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY)
                else MockResponse().setBody("rules")
        }
        // one port for all: the clean-DB client keeps the base URL it was first built with
        server.start(port)
        System.setProperty("server.url", server.url("/").toString())
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("server.url")
    }

    /**
     * Polls every 20 ms for up to 10 s and returns either way, so a timeout shows up as a failing
     * assert after it.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    /** Options that ask for the server's file at [path], under a digest that it does not have. */
    private fun fileOptions(path: String): CleanOptions {
        val item = CleanDbItem().apply {
            type = server.url(path).toString()
            name = "0123456789abcdef"
            size = 1
        }
        return CleanOptions(name = "v1", flagged = true, detail = item)
    }

    @Test
    fun configIsFetchedThenTheChainGoesOn() {
        val options = CleanOptions(name = "v1", flagged = true)

        Interceptor2.Chain(listOf(FetchDataInterceptor(), FileVerifier(), CacheSizeReporter()), 0, options).proceed(options)

        // The config request carries the options' name as the values query parameter, here v1.
        assertEquals("/get/cleandb?values=v1", server.takeRequest(10, TimeUnit.SECONDS)!!.path)
        waitFor { options.selected }
        // flagged started true in these options and has been cleared by the time selected is set.
        assertTrue(options.selected)
        assertFalse(options.flagged)
    }

    @Test
    fun aFileWhoseDigestDoesNotMatchIsFetchedAgainThenGivenUp() {
        val options = fileOptions("/junk.db")

        Interceptor2.Chain(listOf(FileVerifier(), CacheSizeReporter()), 0, options).proceed(options)

        waitFor { options.selected }
        assertTrue(options.selected)
        assertTrue(server.requestCount > 1)
        // takeRequest returns the earliest recorded request, so the first download went to
        // /junk.db.
        assertEquals("/junk.db", server.takeRequest()!!.path)
    }

    @Test
    fun aDownloadCutOffMidwayIsFetchedAgainOneAtATimeAndPassedOnOnce() {
        val options = fileOptions("/cut.db")
        val passedOn = AtomicInteger()
        val next = object : Interceptor2 {
            override fun intercept(chain: Interceptor2.Chain) {
                passedOn.incrementAndGet()
            }
        }

        Interceptor2.Chain(listOf(FileVerifier(), next), 0, options).proceed(options)

        waitFor { options.selected }
        // The extra half second lets any late second hand-off show up before the count is checked.
        Thread.sleep(500)
        assertEquals(1, passedOn.get())
    }

    companion object {
        /**
         * Binding a ServerSocket to port 0 and closing it yields a free port number, computed once
         * for the class.
         */
        private val port = java.net.ServerSocket(0).use { it.localPort }
    }
}
