/*
 * Supplies paged posts and a tab status list from ApiClient's service. Each request passes the
 * token and user id from ApiClient, along with the version, channel and app id from AppConfig.
 */
package app.ads.tabs.rx

import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import io.reactivex.rxjava3.core.Observable

class PagedDataSource(private val url: String) : ApiClient.ApiSource {
    override fun fetchPage(page: Int, pageSize: Int): Observable<List<Post>> {
        val apiClient = ApiClient
        val appConfig = AppConfig
        val appId = appConfig.appId
        val channel = appConfig.channel
        val version = appConfig.version
        return apiClient.service
            .fetchMessages(apiClient.token, version, url, apiClient.userId, channel, appId)
            .map(ListUnwrapper)
    }

    override fun fetchAll(): Observable<List<ItemStatus>> {
        val apiClient = ApiClient
        val appConfig = AppConfig
        val appId = appConfig.appId
        val channel = appConfig.channel
        val version = appConfig.version
        val cached = ApiClient.statusCache.get()
        // Serve the cached list when present, otherwise request it
        return if (cached != null) {
            ObservableJust(cached)
        } else {
            apiClient.service
                .fetchTabs(apiClient.token, version, apiClient.userId, channel, appId)
                .map(EmptyListMapper<ItemStatus, Any>())
        }
    }
}
