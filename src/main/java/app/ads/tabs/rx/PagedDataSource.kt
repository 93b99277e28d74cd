package app.ads.tabs.rx

import io.reactivex.rxjava3.internal.operators.observable.ObservableJust as o000o0o0_2
import io.reactivex.rxjava3.core.Observable as oO00o0_2

class PagedDataSource(private val url: String) : ApiClient.ApiSource {
    override fun fetchPage(page: Int, pageSize: Int): oO00o0_2<List<Post>> {
        val apiClient = ApiClient
        val appConfig = AppConfig
        val appId = appConfig.appId
        val channel = appConfig.channel
        val version = appConfig.version
        return apiClient.service
            .fetchMessages(apiClient.token, version, url, apiClient.userId, channel, appId)
            .map(ListUnwrapper)
    }

    override fun fetchAll(): oO00o0_2<List<ItemStatus>> {
        val apiClient = ApiClient
        val appConfig = AppConfig
        val appId = appConfig.appId
        val channel = appConfig.channel
        val version = appConfig.version
        val cached = ApiClient.statusCache.get()
        // Serve the cached list when present, otherwise request it
        return if (cached != null) {
            o000o0o0_2(cached)
        } else {
            apiClient.service
                .fetchTabs(apiClient.token, version, apiClient.userId, channel, appId)
                .map(EmptyListMapper<ItemStatus, Any>())
        }
    }
}
