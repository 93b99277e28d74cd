package app.ads.tabs.rx

import app.core.task.chain.callback.KeyConstants
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.LinkedList

/** Post lists fetched ahead (when a feed page closes) for the next feed page to show first. */
object PostStore {
    val cache = LinkedList<List<Post>>()

    /** The feed server's prefetch request (its `qihooApi/v4` list). */
    class Api {
        fun request(deviceId: String, channelId: String, appId: String, session: String, version: String):
            Observable<ApiListResponse<List<Post>>> =
            ApiClient.service.fetchFeed(session, version, deviceId, channelId, appId)
    }

    fun api() = Api()

    fun channel(): String = AppConfig.appId

    fun session(): String = ApiClient.token

    /** A feed's source that serves a prefetched list first, when one is kept, for the first page. */
    class Loader(private val source: ApiClient.ApiSource) : ApiClient.ApiSource by source {
        override fun fetchPage(page: Int, pageSize: Int): Observable<List<Post>> {
            val kept = if (page == 0) synchronized(cache) { cache.poll() } else null
            return if (kept != null) Observable.just(kept) else source.fetchPage(page, pageSize)
        }
    }
}

/** The prefetch answer's posts. */
object PostListMapper : Function<ApiListResponse<List<Post>>, List<Post>> by ListUnwrapper

object PrefetchErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        KeyConstants.createReadEntry().error(e, "")
    }
}

object PrefetchResultHandler : (List<Post>) -> Unit {
    override fun invoke(posts: List<Post>) {
        if (posts.isNotEmpty()) synchronized(PostStore.cache) { PostStore.cache.add(posts) }
    }
}
