package app.download.network

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Retrofit service interface for fetching content from an absolute URL.
 *
 * @see ResponseBody
 */
interface ApiService {
    /**
     * Performs an HTTP GET request to download content from the specified URL.
     *
     * @param url The URL to download content from
     * @return The deferred ResponseBody
     *
     * @see ResponseBody
     */
    @GET
    fun download(@Url url: String): Deferred<ResponseBody>
}
