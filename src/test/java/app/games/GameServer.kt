package app.games

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.TimeUnit

/**
 * One local server for the tests whose gold is saved through `IdleProgress`: the app's `ApiClient` binds the first
 * `server.url` it sees for the whole run, so these tests share one server that stays up. Each save answers "{}".
 */
object GameServer {
    private val server: MockWebServer by lazy {
        MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = MockResponse().setBody("{}")
            }
            start()
        }
    }

    /** Points `server.url` at the shared server and forgets the requests earlier tests made. */
    fun use(): MockWebServer {
        System.setProperty("server.url", server.url("/").toString())
        while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) Unit
        return server
    }
}
