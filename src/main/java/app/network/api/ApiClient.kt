/*
 * Builds the save service from NetworkClient on the first use of service. saveData wraps the JSON
 * text as an application/json body and posts it to the given key.
 */
package app.network.api

import app.download.network.NetworkClient
import app.result.SaveResult
import io.reactivex.rxjava3.core.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** The reward server: saves POSTed as JSON to [key] under the `server.url` setting. */
object ApiClient {
    interface SaveApi {
        @POST
        fun save(@Url key: String, @Body body: RequestBody): Observable<SaveResult>
    }

    class Service(private val api: SaveApi) {
        fun saveData(key: String, json: String): Observable<SaveResult> =
            api.save(key, json.toRequestBody("application/json".toMediaType()))
    }

    val service: Service by lazy { Service(NetworkClient.createService(NetworkClient.baseUrl, SaveApi::class.java, null)) }
}
