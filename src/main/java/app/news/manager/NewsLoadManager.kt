/*
 * Picks a news data source from the current navigation's scheme type and loads either a titled
 * news page or banners through it. The shared instance is created lazily on first access. Each
 * call re-reads the scheme type, so the chosen source can differ between calls.
 */
package app.news.manager

import app.ad.functional.Result2
import app.crypto.codec.XorBase64Decoder
import app.media.session.MediaEntry
import app.nav.fragment.FragmentRegistry
import app.nav.fragment.ScreenTag
import app.news.config.remote.NewsDataSource
import app.news.data.impl.News360Impl
import app.news.data.impl.NewsBaiduImpl

class NewsLoadManager {
    companion object {
        private val instanceLazy = lazy { NewsLoadManager() }
        val instance: NewsLoadManager get() = instanceLazy.value

    }

    fun getLoadState(): Int {
        // With no current navigation this yields 0, which selects the default source.
        return FragmentRegistry.instance.getCurrentNavigation()?.getSchemeType() ?: 0
    }

    fun getNewsSource(): NewsDataSource {
        return when (getLoadState()) {
            // Scheme type 1 selects the Baidu source; 0 and every other value fall through to the
            // 360 source.
            1 -> NewsBaiduImpl.instance
            else -> News360Impl.instance
        }
    }

    suspend fun loadNews(title: String?, page: Int): Result2<List<MediaEntry>> {
        val list = if (title != null) {
            getNewsSource().getNewsPage(title, page)
        } else {
            getNewsSource().getBanners(page)
        } as Result2<List<MediaEntry>>
        // Only the first page is persisted; a missing title falls back to a fixed cache key
        if(page == 1){
            val res = getNewsSource().saveNewsList(title ?: XorBase64Decoder.decode(byteArrayOf(), 18), list.value)
            ScreenTag.instance.info(XorBase64Decoder.decode(byteArrayOf(), 224),
                XorBase64Decoder.decode(byteArrayOf(), 239) + res)
        }
        return list
    }
}
