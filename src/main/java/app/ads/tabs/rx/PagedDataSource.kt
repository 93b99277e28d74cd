package app.ads.tabs.rx

import o0o00oO0.oO0oOO0O.oO0oOO0O.o0oooOo0.o0oooOo0.ooOOoOo.o000o0o0_2
import o0o00oO0.oO0oOO0O.oO0oOO0O.oOoo0OoO.oO00o0_2

class PagedDataSource(private val url: String) : ApiClient.ApiSource {
    override fun fetchPage(page: Int, pageSize: Int): oO00o0_2<List<Post>> {
        val apiClient = ApiClient
        val appConfig = AppConfig
        val appId = appConfig.appId
        val channel = appConfig.channel
        val version = appConfig.version
        return apiClient.service
            .fetchPosts(appId, channel, url, apiClient.userId, apiClient.token, version)
            .oO0O0oO(PostListMapper)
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
                .fetchStatuses(appId, channel, apiClient.userId, apiClient.token, version)
                .oO0O0oO(ItemStatusListMapper)
        }
    }
}
