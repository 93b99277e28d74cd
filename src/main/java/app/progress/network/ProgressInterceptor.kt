/*
 * Sits in an OkHttp chain and swaps each response body for one that reports read progress to the
 * listener.
 */
package app.progress.network

import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor(val progressListener: ProgressListener) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        return originalResponse.newBuilder()
            .body(ProgressResponseBody(originalResponse.body!!, progressListener))
            .build()
    }

}
