package hotsearch

import app.network.base.http.client.config.HttpConfig
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import retrofit2.Retrofit

/**
 * One local hot-search server for the tests: `HotSearchApi` keeps the service it was first built with, whose fixed
 * address HttpConfig's builder hook sends here. [fail] makes it answer 500; [lastPath] is the path last asked for.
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
            val host = hostName
            val port = port
            HttpConfig.retrofitBuilderConfigurator = object : HttpConfig.RetrofitBuilderConfigurator {
                override fun configRetrofitBuilder(serviceClass: Class<*>, builder: Retrofit.Builder) {
                    builder.client(OkHttpClient.Builder().addInterceptor { chain ->
                        val url = chain.request().url.newBuilder().scheme("http").host(host).port(port).build()
                        chain.proceed(chain.request().newBuilder().url(url).build())
                    }.build())
                }
            }
        }
    }
}
