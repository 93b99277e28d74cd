/*
 * Declares suspending news operations. Hot news, category pages and banners return Result2-wrapped
 * lists, while search returns a nullable list and saving a category's items reports a Boolean.
 */
package app.news.config.remote

import app.ad.functional.Result2
import app.media.session.MediaEntry
import app.media.session.NamedValue

/**
 * @功能 新闻数据源
 */
interface NewsDataSource {

    suspend fun getHotNews(page: Int): Result2<List<NamedValue>>

    suspend fun getNewsPage(category: String, page: Int): Result2<List<MediaEntry>>

    suspend fun getBanners(position: Int): Result2<List<MediaEntry>>

    /**
     * Unlike the paged queries, it carries no Result2 wrapper, so callers see failure only as
     * null.
     */
    suspend fun searchNews(keyword: String): List<MediaEntry>?

    suspend fun saveNewsList(category: String, items: List<MediaEntry>?): Boolean

}
