package ads.net.http.client.config.factory

import app.core.infra.http.NetFactory
import okhttp3.OkHttpClient

/** The pipe's HTTP clients: the app's client factory (body logging, retry). */
object HttpClients {
    fun create(logBody: Boolean, retry: Boolean): OkHttpClient = NetFactory.createClient(logBody, retry)
}
