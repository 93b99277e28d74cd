package app.download.network

import android.os.Build
import app.ad.functional.ValueConsumer
import app.crypto.codec.StringDecoder
import app.download.network.adapter.DeferredCallAdapterFactory
import app.storage.util.AppContext
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds Retrofit services on an OkHttpClient configured with:
 * - A shared dispatcher
 * - No proxy
 * - Response caching
 * - A client header
 * - Connection timeouts
 * - Retry on failure
 * - Body logging
 *
 * @see OkHttpClient
 */
object NetworkClient {
    /**
     * Dispatcher shared by all created clients.
     */
    private val dispatcher: Dispatcher by lazy { Dispatcher() }

    /** Base URL for services whose own URL is a hidden (here empty) string: the `server.url` setting. */
    val baseUrl: String
        get() = System.getProperty("server.url", "http://localhost/")

    private class NoProxySelector : ProxySelector() {
        override fun select(uri: URI?): List<Proxy?>? {
            return listOf(Proxy.NO_PROXY)
        }

        override fun connectFailed(
            uri: URI?,
            sa: SocketAddress?,
            ioe: IOException?,
        ) {
        }
    }

    private class HeaderInterceptor(
        private val headerValue: String,
    ) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val headerName = StringDecoder.decode(byteArrayOf(), 49)
            return if (headerValue.isNotEmpty() && headerName.isNotEmpty()) {
                chain.proceed(
                    request
                        .newBuilder()
                        .header(headerName, headerValue)
                        .method(request.method, request.body)
                        .build(),
                )
            } else {
                chain.proceed(
                    request,
                )
            }
        }
    }

    /**
     * Builds a Retrofit service instance with a newly configured HTTP client.
     *
     * @param url The base URL for the Retrofit instance
     * @param clazz The interface class defining the API endpoints
     * @param block Optional extra configuration of the client builder
     * @param T The type of the service interface
     * @return A Retrofit service implementation
     *
     * @see Retrofit
     * @see GsonConverterFactory
     */
    fun <T> createService(
        url: String,
        clazz: Class<T>,
        block: ValueConsumer<OkHttpClient.Builder>?,
    ): T {
        val okHttpClient =
            OkHttpClient.Builder().let {
                it.dispatcher(dispatcher)
                it.proxySelector(NoProxySelector())

                val context = AppContext.context
                val httpCacheDirectory = File(context.cacheDir, StringDecoder.decode(byteArrayOf(), 142))

                val cache = Cache(httpCacheDirectory, (10 * 1024 * 1024).toLong())
                it.cache(cache)

                it.addInterceptor(
                    HeaderInterceptor(
                        StringDecoder.decode(
                            byteArrayOf(),
                            38,
                        ) + Build.VERSION.SDK_INT + ";",
                    ),
                )

                it.connectTimeout(10, TimeUnit.SECONDS)
                it.writeTimeout(300, TimeUnit.SECONDS)
                it.readTimeout(300, TimeUnit.SECONDS)
                it.retryOnConnectionFailure(true)

                it.addInterceptor(
                    HttpLoggingInterceptor(HttpLogger()).apply {
                        level = HttpLoggingInterceptor.Level.BODY
                    },
                )

                block?.accept(it)

                it.build()
            }

        return Retrofit
            .Builder()
            .client(okHttpClient)
            .baseUrl(url.ifEmpty { baseUrl })
            .addCallAdapterFactory(
                RxJava3CallAdapterFactory.createWithScheduler(
                    Schedulers.io(),
                ),
            ).addConverterFactory(
                GsonConverterFactory.create(),
            ).addCallAdapterFactory(
                DeferredCallAdapterFactory(),
            ).build()
            .create(clazz)
    }
}
