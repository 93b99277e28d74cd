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
        /** Base URL of the service; set before first use (the app's own is a hidden string). */
        @JvmStatic
        var baseUrl: String = "http://localhost/"

        val instance: ApiClient by lazy { ApiClient(baseUrl) }
    }
}
