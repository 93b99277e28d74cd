/*
 * Serves pages of news entries for one screen and splices ad entries into them. requestNews takes
 * a one-shot cached list from NewsCacheManager or a fresh load from NewsLoadManager, posting first
 * pages to newsFlow and later pages to refreshFlow. A failed first page falls back to the
 * companion's loadNews search. mergeNews keeps ad spacing across calls, so pages must reach it in
 * order, starting with isFirstPage true.
 */
package app.news.single

import androidx.lifecycle.MutableLiveData
import app.ad.functional.Result2
import app.ads.cpu.createPaddedTemplate
import app.ads.cpu.randomBinder
import app.base.ui.BaseViewModel
import app.crypto.codec.XorBase64Decoder
import app.nav.fragment.ScreenTag
import app.media.session.MediaEntry
import app.nav.fragment.FragmentRegistry
import app.news.config.NewsConfigInit
import app.news.manager.NewsCacheManager
import app.news.manager.NewsLoadManager
import app.news.model.CacheKey
import oO00o0.oOO0OO00.oO0oOO0O
import java.util.concurrent.atomic.AtomicInteger

class NewsSingleViewModel(private val repository: NewsConfigInit) : BaseViewModel() {

    val newsFlow = MutableLiveData<Result2<List<MediaEntry>>>()
    val refreshFlow = MutableLiveData<Result2<List<MediaEntry>>>()

    /**
     * Last page that loaded; it moves only after an isZero result, so a failed request asks for
     * the same page again.
     */
    private var pageCounter = AtomicInteger(0)

    fun requestNews(isFirstPage: Boolean, category: String?) {
        launchSafely {
            val targetPage = if (isFirstPage) 1 else pageCounter.get() + 1
            val cache = NewsCacheManager.instance
            val preload = NewsLoadManager.instance
            val cachedList = cache.newsList
            // The cache is used only when its index matches the loader's state, its category
            // equals the requested one (two nulls count as equal) and it holds entries.
            val result =
                if (
                        cache.currentIndex == preload.getLoadState() &&
                        (category == cache.category) &&
                        cachedList?.isNotEmpty() == true
                ) {
                    // The cached list is handed out once, then dropped
                    ScreenTag.instance.info(
                                    oO0oOO0O.oooooooo(byteArrayOf(), 157),
                                    oO0oOO0O.oooooooo(byteArrayOf(), 194),
                            )
                    cache.category = null
                    cache.newsList = null

                    Result2(0, oO0oOO0O.oooooooo(byteArrayOf(), 72), cachedList)
                } else {
                    NewsLoadManager.instance.loadNews(category, targetPage)
                }
            if (result.isZero) {
                pageCounter.set(targetPage)
            }

            if (isFirstPage) {

                newsFlow.setValue(result)
                // The failed first page stays posted unless loadNews finds entries to replace it.
                if (!result.isZero) {
                    loadNews(this@NewsSingleViewModel, category)
                }
            } else {
                refreshFlow.setValue(result)
            }
        }
    }


    companion object
    {
        init {
            oO0oOO0O.oooooooo(byteArrayOf(), 16)
            oO0oOO0O.oooooooo(byteArrayOf(), 114)
        }

        // Falls back to the news source's list when the first page failed to load
        suspend fun loadNews(context:NewsSingleViewModel,category: String?) {
            val newsManger = NewsLoadManager.instance
            // A null category becomes a fixed default query.
            val c = category ?: oO0oOO0O.oooooooo(byteArrayOf(), 73)
            val newsList = newsManger.getNewsSource().searchNews(c)


            // A null or empty search result leaves newsFlow holding the failed result.
            newsList?.let {
                if (it.isNotEmpty()) {
                    context.newsFlow.setValue(
                        Result2(0, oO0oOO0O.oooooooo(byteArrayOf(), 72),it ))

                }
            }
        }
    }



    /**
     * Ad spacing carried between mergeNews calls: entries counted since the last ad slot, and
     * whether no ad has been placed yet.
     */
    private var pageOffset: Int = 0
    private var firstPage: Boolean = true

    fun getPageSize(): Int {
        return if (firstPage) FragmentRegistry.instance.maxEntries else FragmentRegistry.instance.retryCount
    }

    // Inserts an ad entry after every page-size items, carrying the remainder over to the next call
    fun mergeNews(
        isFirstPage: Boolean,
        list: List<Any>,
    ): List<Any> {

        if (!FragmentRegistry.instance.isVipUser) {

            val results = list.toMutableList()

            if (isFirstPage) {
                firstPage = true
                pageOffset = 0
            }
            // The offset from earlier pages already counts toward this gap; the clamp covers an
            // offset larger than the page size.
            var newItemPosition = getPageSize() - pageOffset
            if (newItemPosition < 0) newItemPosition = 0
            while (newItemPosition < results.size) {

                results.add(
                        newItemPosition,
                        CacheKey(
                                XorBase64Decoder.decode(byteArrayOf(), 40),
                                randomBinder(),
                                createPaddedTemplate(),
                        ),
                )


                firstPage = false

                // The extra one skips the ad just inserted.
                newItemPosition += (getPageSize() + 1)
            }

            // Example with maxEntries 5 and retryCount 3: a first page of 12 gets ads at 5, 9 and
            // 13, size 15, position 17, so pageOffset = 15 - (17 - 3) = 1 and the next first ad
            // lands at 3 - 1 = 2.
            pageOffset = results.size - (newItemPosition - getPageSize())
            return results
        } else {
            // VIP lists pass through unchanged and the spacing state is left as it was.
            return list

        }

    }



}
