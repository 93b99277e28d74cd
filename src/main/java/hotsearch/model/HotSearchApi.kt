/*
 * Builds a single Retrofit HotSearchService on first use of service. It resolves a base URL, adds
 * Gson conversion and an RxJava3 adapter whose calls run on the io scheduler, and attaches an
 * OkHttp client. An optional configurator may then adjust the builder before the service is
 * created.
 */
package hotsearch.model

import app.network.base.http.client.config.HttpConfig
import app.download.network.NetworkClient
import com.google.gson.Gson
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object HotSearchApi {
    /**
     * Kotlin's default synchronized lazy means concurrent first accesses still build only one
     * service.
     */
    val service by lazy(::createService)

    private fun createService(): HotSearchService {
        // If the first lookup yields an empty string, NetworkClient.baseUrl is used instead.
        var baseUrl = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 235).ifEmpty { NetworkClient.baseUrl }
        // Retrofit requires the base URL to end with a slash
        if (baseUrl.isNotEmpty() && baseUrl[baseUrl.length - 1] != '/') baseUrl += "/"

        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .apply {
                addConverterFactory(GsonConverterFactory.create(Gson()))
                addCallAdapterFactory(
                    RxJava3CallAdapterFactory.createWithScheduler(
                        Schedulers.io()
                    )
                )
            }
        // The client is set after the apply block, so the configurator below can still replace it.
        builder.client(HttpConfig.createOkHttpClient(true, true))

        // Optional hook that lets the host adjust the builder before the service is created
        HttpConfig.retrofitBuilderConfigurator?.configRetrofitBuilder(HotSearchService::class.java, builder)

        return builder.build().create(HotSearchService::class.java)
    }
}
