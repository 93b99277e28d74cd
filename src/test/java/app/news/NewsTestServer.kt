/*
 * Serves canned 360-news JSON to the news tests from one MockWebServer, which is started on first
 * access. Requests whose vgtype query parameter is getTab get a one-tab list, or a 500 while
 * tabsFail is set. Every other request gets a one-item news page.
 */
package app.news

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/** One local 360 news server for the news tests: `News360Impl` keeps the service (and base URL) it was first built with. */
object NewsTestServer {
    @Volatile
    var tabsFail = false

    val server: MockWebServer by lazy {
        MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse =
                    if (request.requestUrl!!.queryParameter("vgtype") == "getTab") {
                        if (tabsFail) MockResponse().setResponseCode(500)
                        else MockResponse().setBody("""{"errno":0,"data":[{"name":"Top","c":"youlike","status":""}]}""")
                    } else {
                        MockResponse().setBody("""{"errno":0,"data":{"version":"1","res":[{"t":"Title","f":"Source","p":"1700000000","u":"https://news.test/a","i":""}]}}""")
                    }
            }
            start()
        }
    }
}
