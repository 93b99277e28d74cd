package hotsearch

import app.network.base.http.client.config.HttpConfig
import app.storage.util.AppContext
import hotsearch.model.HotSearchApi
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/** Hot-search words over HTTP: the service's fixed address is sent to a local server through HttpConfig's builder hook. */
@RunWith(RobolectricTestRunner::class)
class HotSearchApiTest {

    @Test
    fun hotWordsAreLoadedAndParsed() {
        AppContext.application = RuntimeEnvironment.getApplication()
        val server = MockWebServer()
        server.start()
        System.setProperty("server.url", server.url("/").toString())
        HttpConfig.retrofitBuilderConfigurator = object : HttpConfig.RetrofitBuilderConfigurator {
            override fun configRetrofitBuilder(serviceClass: Class<*>, builder: Retrofit.Builder) {
                builder.client(OkHttpClient.Builder().addInterceptor { chain ->
                    val url = chain.request().url.newBuilder().scheme("http")
                        .host(server.hostName).port(server.port).build()
                    chain.proceed(chain.request().newBuilder().url(url).build())
                }.build())
            }
        }
        try {
            server.enqueue(MockResponse().setBody(
                """{"success":1,"result":{"topwords":[{"keyword":"rain","searches":5},{"keyword":"snow","searches":3}]}}"""))
            val words = HotSearchApi.service.fetchHotWords().blockingFirst().result!!.topWords!!
            assertEquals(listOf("rain", "snow"), words.map { it.keyword })
            assertEquals("/mobile_v2/buzz/hotspot", server.takeRequest().path)
        } finally {
            HttpConfig.retrofitBuilderConfigurator = null
            System.clearProperty("server.url")
            server.shutdown()
        }
    }
}
