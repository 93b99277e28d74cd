package app.lib.core.base.http.api.service

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Posts JSON to the app's server and answers the body. */
class ApiFactory private constructor() {
    private val client = OkHttpClient()

    /** The server's URL is a hidden (here empty) string: the `server.url` setting. */
    private val baseUrl get() = System.getProperty("server.url", "http://localhost/")

    fun post(path: String, json: String): Observable<String> = Observable.fromCallable {
        val request = Request.Builder().url(if (path.startsWith("http")) path else baseUrl + path).post(json.toRequestBody("application/json".toMediaType())).build()
        client.newCall(request).execute().use { it.body?.string() ?: "" }
    }.subscribeOn(Schedulers.io())

    companion object {
        private val instance by lazy { ApiFactory() }

        @JvmStatic
        fun create() = instance
    }
}
