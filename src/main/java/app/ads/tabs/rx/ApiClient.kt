package app.ads.tabs.rx

import io.reactivex.rxjava3.core.Observable
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.atomic.AtomicReference

/**
 * The news feed's server client: [FeedApi] on the news server (its own address is a hidden string: the
 * `server.url` setting), the signed-in user's id and token (empty: sign-in answers not signed in), and the
 * channel list once loaded.
 */
object ApiClient {
    /** A feed's source: a page of posts, and its channels. */
    interface ApiSource {
        fun fetchPage(page: Int, pageSize: Int): Observable<List<Post>>
        fun fetchAll(): Observable<List<ItemStatus>>
    }

    val service: FeedApi by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("server.url", "http://localhost/"))
            .client(OkHttpClient.Builder().addInterceptor(HttpLoggingInterceptor(HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BASIC)).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(FeedApi::class.java)
    }

    var userId: String = ""

    var token: String = ""

    val statusCache = AtomicReference<List<ItemStatus>?>()

    /** Loads a feed's channel list. */
    interface Loader {
        fun load(): Observable<List<ItemStatus>>
    }

    /** Where the channel list is kept between runs, under [prefKey]. */
    val cacheLazy: Lazy<KeyValueStore2> = lazy { KeyValueStore() }

    const val prefKey = "feed_tabs"

    /** The feed's log. */
    object Log {
        fun setText(message: String) = app.core.task.chain.callback.KeyConstants.createReadEntry().debug(message)

        fun error(e: Throwable, message: String) = app.core.task.chain.callback.KeyConstants.createReadEntry().error(e, message)
    }

    fun logger() = Log
}
