package app.network.base.http.client.config

import java.util.concurrent.TimeUnit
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
