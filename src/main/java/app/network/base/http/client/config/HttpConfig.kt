package app.network.base.http.client.config

import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

// HTTP settings of the app's Retrofit services: the client they share and an optional hook on their builders.
object HttpConfig {

    // Lets the host adjust a service's Retrofit builder before the service is created
    interface RetrofitBuilderConfigurator {
        fun configRetrofitBuilder(serviceClass: Class<*>, builder: Retrofit.Builder)
    }

    @JvmStatic
    var retrofitBuilderConfigurator: RetrofitBuilderConfigurator? = null

    // The hook the app sets at its start: a service's requests go to the `server.url` setting, when it is given,
    // in place of the address the service names
    object ServerUrlConfigurator : RetrofitBuilderConfigurator {
        override fun configRetrofitBuilder(serviceClass: Class<*>, builder: Retrofit.Builder) {
            builder.client(createOkHttpClient(true, true).newBuilder().apply {
                interceptors().add(0, Interceptor { chain ->
                    val server = System.getProperty("server.url")?.toHttpUrlOrNull()
                    val url = chain.request().url.let { url -> server?.let { url.newBuilder().scheme(it.scheme).host(it.host).port(it.port).build() } ?: url }
                    chain.proceed(chain.request().newBuilder().url(url).build())
                })
            }.build())
        }
    }

    @JvmStatic
    fun createOkHttpClient(logging: Boolean, retry: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(retry)
        if (logging) {
            builder.addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
        }
        return builder.build()
    }
}
