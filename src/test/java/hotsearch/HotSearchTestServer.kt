package hotsearch

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * One local hot-search server for the tests: [use] points the `server.url` setting at it, where the hook the app sets
 * at its start sends the service's fixed address. [fail] makes it answer 500; [lastPath] is the path last asked for.
 */
object HotSearchTestServer {
    @Volatile
    var fail = false

    @Volatile
    var lastPath: String? = null

    const val WORDS = """{"success":1,"result":{"topwords":[{"keyword":"rain","searches":5},{"keyword":"snow","searches":3}]}}"""

    val server: MockWebServer by lazy {
        MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse =
                    if (request.path.also { lastPath = it } != null && fail) MockResponse().setResponseCode(500) else MockResponse().setBody(WORDS)
            }
            start()
        }
    }

    /** Points `server.url` at the server (the test clears it after). */
    fun use(): MockWebServer = server.also { System.setProperty("server.url", it.url("/").toString()) }
}
