/*
 * Supplies news to the app as a NewsDataSource: category lists, banner items and per-key news
 * pages fetched over HTTP, plus a disk cache of news lists. Each network method runs on
 * Dispatchers.IO, reads the current navigation entry from FragmentRegistry, and calls the lazily
 * built NewsApi service only when that entry passes isSchemeType(0); otherwise it returns a
 * Result2 with code 1. Banner and page responses go through toNetResult, which turns each News
 * into a MediaEntry carrying an ItemClickBinder. searchNews and saveNewsList share getCacheFile,
 * so a list saved under a key is read back under that same key, and both skip the disk when
 * FragmentRegistry's isEnabled is false.
 */
package app.news.data.impl

import android.view.View
import app.ad.functional.Result2
import app.ad.functional.ValueConsumer
import app.crypto.codec.StringDecoder
import app.download.network.NetworkClient
import app.nav.fragment.ScreenTag
import app.nav.fragment.FragmentRegistry
import app.media.session.MediaEntry
import app.media.session.NamedValue
import app.media.session.ViewSnapshot
import app.news.api.NewsApi
import app.news.config.remote.NewsDataSource
import app.storage.util.AppContext
import app.storage.util.CacheFiles
import codec.text.TextDecoder
import com.vellafen.apiimpl.news.entity.DataWrap
import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class News360Impl : NewsDataSource {
    companion object {
        /**
         * The single shared object is built on the first read of instance; lazy's default
         * synchronized mode makes concurrent first reads get the same object.
         */
        private val instanceLazy = lazy { News360Impl() }
        val instance: News360Impl get() = instanceLazy.value

        init {
            // decoded once when the class loads; the result is not kept
            StringDecoder.decode(byteArrayOf(), 115)
        }
    }

    /**
     * The service is created on the first getService call and then reused by every request method.
     */
    private val serviceLazy = lazy {
        NetworkClient.createService(TextDecoder.decode(byteArrayOf(), 86),
            NewsApi::class.java, null)
    }

    /**
     * Attaches click handling to a news item's views; accept must run before clicks are useful,
     * since it records the snapshot's name and context.
     */
    class ItemClickBinder(@JvmField val news: MediaEntry) : ValueConsumer<ViewSnapshot> {
        @JvmField var context = AppContext.context
        var selectedKey: String = ""
        /**
         * Deferred until first read, so the page lookup uses whatever selectedKey holds at that
         * moment; once read, later changes to selectedKey do not affect it.
         */
        @JvmField val lazyPrefs = lazy { FragmentRegistry.instance.getPage(selectedKey) }

        val clickListener: View.OnClickListener = ItemClickListener(this)

        override fun accept(value: ViewSnapshot) {
            selectedKey = value.name
            // Swaps the application context for the anchor view's context, which the listener can
            // then use.
            context = value.anchor.context
            // One shared listener object is set on every view in before.
            for (view in value.before) {
                view.setOnClickListener(clickListener)
            }
        }
    }

    /**
     * Code 0 carries the available categories as NamedValue(name, c); a missing navigation entry,
     * wrong scheme, failed request or empty data each give code 1.
     */
    override suspend fun getHotNews(page: Int): Result2<List<NamedValue>> {
        return withContext(Dispatchers.IO) {
            val frame = FragmentRegistry.instance.getCurrentNavigation()
            if (frame == null) {
                return@withContext Result2(
                    code = 1,
                    message = StringDecoder.decode(byteArrayOf(), 70)
                )
            }
            if (frame.isSchemeType(0)) {
                var news: HttpResponse<List<NewsCate>>? = null
                // Any failure in the call or body parsing is printed and leaves news null, so it
                // becomes the code 1 result below instead of propagating.
                try {
                    news = getService().getNewsCategories(
                        frame.path,
                        frame.query,
                        frame.fragment,
                        frame.userInfo,
                        frame.port
                    ).execute().body()
                } catch (th: Throwable) {
                    th.printStackTrace()
                }
                if (news == null) {
                    Result2(
                        code = 1,
                        message = StringDecoder.decode(byteArrayOf(), 138)
                    )
                } else {
                    val category: List<NewsCate>? = news.data
                    // Catches both cases: for null, null != false is true; for an empty list, true
                    // != false is true.
                    if (category?.isEmpty() != false) {
                        Result2(
                            code = 1,
                            message = StringDecoder.decode(byteArrayOf(), 56)
                        )
                    } else {
                        val cates = ArrayList<NamedValue>()
                        for (item in category) {
                            // Unavailable categories are dropped, so if every one is unavailable
                            // the result is still code 0 with an empty list.
                            if (item.available) {
                                cates.add(NamedValue(item.name, item.c))
                            }
                        }
                        Result2(code = 0, message = TextDecoder.decode(byteArrayOf(), 72), value = cates)
                    }
                }
            } else {
                Result2(
                    code = 1,
                    message = StringDecoder.decode(byteArrayOf(), 222)
                )
            }
        }
    }

    override suspend fun searchNews(key: String): List<MediaEntry>? {
        // The flag is read once, logged, and decides whether the cache is consulted at all.
        val b = FragmentRegistry.instance.isEnabled
        ScreenTag.instance.info(StringDecoder.decode(byteArrayOf(), 90),
            StringDecoder.decode(byteArrayOf(), 239) + b)
        return if (b) withContext(Dispatchers.IO) {
            // news list cached under this key, if there is one
            val file = getCacheFile(key)
            try {
                if (file.exists()) {
                    // as? turns a file holding a non-List object into null; a missing file also
                    // gives null, and read failures are caught below and give null too.
                    ObjectInputStream(file.inputStream()).use {
                        @Suppress("UNCHECKED_CAST")
                        it.readObject() as? List<MediaEntry>
                    }
                } else {
                    null
                }
            } catch (th: Throwable) {
                th.printStackTrace()
                null
            }
        } else null
    }

    override suspend fun saveNewsList(key: String, news: List<MediaEntry>?): Boolean {
        val b = FragmentRegistry.instance.isEnabled
        ScreenTag.instance.info(TextDecoder.decode(byteArrayOf(), 54),
            TextDecoder.decode(byteArrayOf(), 86) + b + TextDecoder.decode(byteArrayOf(), 3) + (news?.size ?: 0))
        // A null list or a disabled flag writes nothing and returns false, leaving any earlier
        // cache file untouched.
        return if (b && news != null) withContext(Dispatchers.IO) {
            val file = getCacheFile(key)
            try {
                // Creates the cache subfolder on first save; without it opening the output stream
                // would fail.
                file.parentFile?.mkdirs()
                // Copying into an ArrayList writes a Serializable list whatever List
                // implementation the caller passed; the elements still have to be serializable.
                ObjectOutputStream(file.outputStream()).use { it.writeObject(ArrayList(news)) }
                true
            } catch (th: Throwable) {
                th.printStackTrace()
                false
            }
        } else false
    }

    override suspend fun getBanners(page: Int): Result2<List<MediaEntry>> {
        return withContext(Dispatchers.IO) {
            val frame = FragmentRegistry.instance.getCurrentNavigation()
            if (frame == null) {
                Result2(code = 1, message = TextDecoder.decode(byteArrayOf(), 10))
            } else if (!frame.isSchemeType(0)) {
                Result2(code = 1, message = TextDecoder.decode(byteArrayOf(), 158))
            } else {

                var news: HttpResponseWarp<List<News>>? = null
                try {
                    news = getService().getNews(
                        frame.path,
                        frame.query,
                        frame.fragment,
                        frame.userInfo,
                        frame.port
                    ).execute().body()

                } catch (th: Throwable) {
                    th.printStackTrace()

                }
                toNetResult(news)
            }
        }
    }

    private fun getService(): NewsApi {
        return serviceLazy.value
    }

    /**
     * A null response, a null wrapper or a null or empty inner list all map to code 1; otherwise
     * every News becomes one MediaEntry, in order.
     */
    private fun toNetResult(response: HttpResponseWarp<*>?): Result2<List<MediaEntry>> {
        if (response == null) {
            return Result2(
                code = 1,
                message = TextDecoder.decode(byteArrayOf(), 232)
            )
        }
        val dataWrap = response.data as DataWrap<*>?
        val news = dataWrap?.data as List<News>?
        if (news.isNullOrEmpty()) {
            return Result2(code = 1, message = StringDecoder.decode(byteArrayOf(), 245))
        }
        val list = news.map {
            MediaEntry().apply {
                label = it.title
                uri = ""
                path = it.from
                mimeType = it.timestamp
                tags = it.imageUrls
                source = it.url

                attachText = StringDecoder.decode(byteArrayOf(), 227)
                // Each entry gets its own binder holding a reference back to that entry.
                snapshot = ItemClickBinder(this)
                // For example, three image URLs give type 1, while null or empty tags give type 0.
                type = if ((tags?.size
                        ?: 0) > 0
                ) 1 else 0
            }
        }
        return Result2(code = 0, message = TextDecoder.decode(byteArrayOf(), 72), value = list)

    }

    /**
     * The key is hashed, so any string maps to a fixed file name under the cache subfolder; saving
     * and reading with the same key always hit the same file.
     */
    fun getCacheFile(s: String): File {
        val md5 = CacheFiles.md5(s)
        val context = AppContext.context
        val cacheDir = context.cacheDir
        val rootDir = File(cacheDir, StringDecoder.decode(byteArrayOf(), 226))
        return File(rootDir, md5)
    }

    /**
     * Same flow as getBanners, but the key is passed to getMessages between query and fragment.
     */
    override suspend fun getNewsPage(key:String,
                                  page: Int): Result2<List<MediaEntry>> {
        return withContext(Dispatchers.IO) {
            val frame = FragmentRegistry.instance.getCurrentNavigation()
            if (frame == null) {
                Result2(code = 1, message = StringDecoder.decode(byteArrayOf(), 105))
            } else if (!frame.isSchemeType(0)) {
                Result2(code = 1, message = StringDecoder.decode(byteArrayOf(), 12))
            } else {
                var news: HttpResponseWarp<List<News>>? = null
                try {
                    news = getService().getMessages(
                        frame.path,
                        frame.query,
                        key,
                        frame.fragment,
                        frame.userInfo,
                        frame.port
                    ).execute().body()
                } catch (th: Throwable) {
                    th.printStackTrace()
                }
                toNetResult(news)
            }
        }
    }


}
