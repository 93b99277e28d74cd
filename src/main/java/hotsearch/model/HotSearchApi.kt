package hotsearch.model

import app.network.base.http.client.config.HttpConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object HotSearchApi {
    val service by lazy(::createService)

    private fun createService(): HotSearchService {
        var baseUrl = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 235)
        // Retrofit requires the base URL to end with a slash
        if (baseUrl.isNotEmpty() && baseUrl[baseUrl.length - 1] != '/') baseUrl += "/"

        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .apply {
                addConverterFactory(GsonConverterFactory.create(oo00OO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O()))
                addCallAdapterFactory(
                    oO0OOO0o.oO0oOO0O.oO0oOO0O.oO0oOO0O.oooO0O0o.oO0oOO0O(
                        o0o00oO0.oO0oOO0O.oO0oOO0O.o0oo0OO0.oO0oOO0O.o0OOOo_3
                    )
                )
            }
        builder.client(HttpConfig.createOkHttpClient(true, true))

        // Optional hook that lets the host adjust the builder before the service is created
        HttpConfig.retrofitBuilderConfigurator?.configRetrofitBuilder(HotSearchService::class.java, builder)

        return builder.build().create(HotSearchService::class.java)
    }
}
