package com.base.lib.core.net.api

import app.download.network.NetworkClient
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Url

/** The game modules' server API: config texts fetched from the `server.url` setting. */
object ApiManager {
    interface Api {
        @GET
        fun requestConfig(@Url key: String): Observable<String>
    }

    private val service: Api by lazy { NetworkClient.createService(NetworkClient.baseUrl, Api::class.java, null) }

    @JvmStatic
    fun getApi(): Api = service
}
