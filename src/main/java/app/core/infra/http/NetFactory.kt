/*
 * Builds the OkHttp clients for the online-config requests, each with fixed 15-second connect and
 * read timeouts.
 */
package app.core.infra.http

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

/** Builds the HTTP client of the online-config requests. */
object NetFactory {
    /**
     * logBody adds a logger at BODY level, which prints each call's headers and bodies. retry sets
     * whether OkHttp retries a failed connection.
     */
    @JvmStatic
    fun createClient(logBody: Boolean, retry: Boolean): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .retryOnConnectionFailure(retry)
        .apply { if (logBody) addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)) }
        .build()
}
