package app.network.client

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The HTTP client and Retrofit of the clean-DB update; the base URL is a setting. */
class ApiClient(baseUrl: String) {
    val httpClient: OkHttpClient = OkHttpClient()

    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    companion object {
        /** Base URL of the service, whose own URL is a hidden (here empty) string: the `server.url` setting. */
        @JvmStatic
        val baseUrl: String
            get() = System.getProperty("server.url", "http://localhost/")

        val instance: ApiClient by lazy { ApiClient(baseUrl) }
    }
}
