package api.impl.interceptor

import app.cleandb.api.CleanDbService
import app.crypto.codec.XorBase64Decoder
import app.network.client.ApiClient
import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope

/**
 * Requests the data for the request's name, then passes the request on,
 * whether the request succeeded or not.
 */
class FetchDataInterceptor : Interceptor2 {
    private val api by lazy { ApiClient.instance.retrofit.create(CleanDbService::class.java) }

    override fun intercept(chain: Interceptor2.Chain) {
        val request = chain.request
        val version = request.name
        GlobalScope.launch {
            try {
                api.fetchCleanDb(version)
                request.apply {
                    flagged = false
                }
                chain.proceed(request)
            } catch (e: Exception) {
                request.apply {
                    flagged = false
                }
                chain.proceed(request)
            }
        }
    }

    companion object {
        init {
            // Decoded when the class loads; the value is not kept.
            XorBase64Decoder.decode(byteArrayOf(), 16)
        }
    }
}
