/*
 * Keeps one shared cache of news tabs and a news list, both tied to the load-state index they were
 * fetched for. load starts a background refresh on the IO dispatcher unless the loading flag is
 * set, then hands the success flag to the consumer. The refresh skips work when the index from
 * NewsLoadManager is unchanged and less than the refresh delay has passed since a time read from
 * preferences. Otherwise it gets tabs, fetches news for the first tab's value, and on a non-empty
 * list records the index and writes the current time to preferences.
 */
package app.news.manager

import app.ad.functional.ValueConsumer
import app.nav.fragment.FragmentRegistry
import app.nav.fragment.ScreenTag
import app.media.session.MediaEntry
import app.media.session.NamedValue
import app.storage.util.PrefsStore
import app.util.builder.decode.append.AppendingDecoder
import app.crypto.codec.XorBase64Decoder
import codec.strings.StringDecoder
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NewsCacheManager private constructor() {

    companion object {

        @JvmStatic
        val instance by lazy { NewsCacheManager() }

        @JvmStatic
        private suspend fun refreshCache(cacheManager: NewsCacheManager): Boolean {
            ScreenTag.instance.info(StringDecoder.decode(byteArrayOf(), 103), XorBase64Decoder.decode(byteArrayOf(), 157))
            // Set before any fetch and cleared after both branches; load refuses new calls while
            // it is set.
            cacheManager.loading.set(true)
            val index = NewsLoadManager.instance.getLoadState()
            val calendar = Date().time
            val lastLoadTime = PrefsStore.preferences.getLong(StringDecoder.decode(byteArrayOf(), 87), 0)
            val timeout = FragmentRegistry.instance.dataRefreshDelay
            var result = false
            // Data cached for the same index is not reloaded until the timeout has passed
            if (index == cacheManager.currentIndex && (calendar - lastLoadTime) < timeout) {
                ScreenTag.instance.error(StringDecoder.decode(byteArrayOf(), 207), AppendingDecoder.decode(byteArrayOf(), 60, StringBuilder().append(XorBase64Decoder.decode(byteArrayOf(), 21)).append(calendar - lastLoadTime).append(XorBase64Decoder.decode(byteArrayOf(), 31)).append(timeout)))
            } else {
                val newsCategory = cacheManager.cacheTab(index)
                if (newsCategory.isNullOrEmpty()) {
                    ScreenTag.instance.error(StringDecoder.decode(byteArrayOf(), 180), StringDecoder.decode(byteArrayOf(), 221))
                } else {
                    // Only the first tab's value is used as the news category.
                    val data = cacheManager.cache(index, newsCategory[0].value)
                    if (!data.isNullOrEmpty()) {
                        // The index is recorded only after a non-empty news list, so the cached
                        // tabs and list are reused only for an index whose news load succeeded.
                        cacheManager.currentIndex = index
                        PrefsStore.put(XorBase64Decoder.decode(byteArrayOf(), 254), Date().time)
                        result = true
                    }
                }
            }
            cacheManager.loading.set(false)
            ScreenTag.instance.info(XorBase64Decoder.decode(byteArrayOf(), 200), XorBase64Decoder.decode(byteArrayOf(), 44) + result)
            return result
        }
    }

    /**
     * Starting at -1 makes the takeIf checks fall through to a fetch until an index is recorded,
     * unless the load state is also -1.
     */
    var currentIndex: Int = -1

    var tabList: List<NamedValue>? = null

    var category: String? = null

    var newsList: List<MediaEntry>? = null

    private val loading = AtomicBoolean(false)

    private suspend fun cacheTab(index: Int): List<NamedValue>? {
        // takeIf yields null when the index differs, so tabs cached for another index are
        // refetched. An empty result is returned but not stored.
        var tabs = tabList.takeIf { currentIndex == index}
        if (tabs != null) return tabs
        tabs = NewsLoadManager.instance.getNewsSource().getHotNews(0).value
        if(!tabs.isNullOrEmpty()) {
            tabList = tabs
        }
        return tabs
    }

    private suspend fun cache(index: Int, category: String?): List<MediaEntry>? {
        // Same index rule as cacheTab; the category is stored only together with a non-empty list.
        var cacheNewsList = newsList.takeIf { currentIndex == index }
        if (cacheNewsList != null) return cacheNewsList
        cacheNewsList = NewsLoadManager.instance.loadNews(category, 1).value
        if(!cacheNewsList.isNullOrEmpty()) {
            this.category = category
            newsList = cacheNewsList
        }
        return cacheNewsList
    }


    /**
     * When a load is already running, the consumer is never called. Otherwise it is called on an
     * IO thread.
     */
    fun load(consumer: ValueConsumer<Boolean>?) {
        if (loading.get()) {
            ScreenTag.instance.info(StringDecoder.decode(byteArrayOf(), 255), XorBase64Decoder.decode(byteArrayOf(), 215))
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            val result = refreshCache(this@NewsCacheManager)
            consumer?.accept(result)
        }
    }
}
