/*
 * Fetches hot news pages on the IO dispatcher and publishes them. User loads request page 1 into
 * hotNewsLiveData, and other loads request the page after pageCounter into moreNewsLiveData.
 * buildItems interleaves CacheKey entries into a display list, and its firstLoad and pageOffset
 * fields carry the spacing from one call to the next.
 */
package app.feature.hot.ui.input.listeners

import app.ad.functional.Result2
import app.ads.cpu.createPaddedTemplate
import app.ads.cpu.randomBinder
import app.base.ui.BaseViewModel
import app.nav.fragment.FragmentRegistry
import app.media.session.LifecycleCallbacks
import app.media.session.MediaEntry
import app.news.config.RepositoryHolder
import app.news.data.impl.HotBaiduLoadCoroutine
import app.news.model.CacheKey
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicInteger

class HotNewsViewModel(val newsRepository: RepositoryHolder) : BaseViewModel() {

    var loader: LifecycleCallbacks? = null

    val hotNewsLiveData = MutableLiveData<Result2<List<MediaEntry>>>()


    /**
     * Count of items after the last inserted CacheKey; it is subtracted from the next gap so the
     * spacing continues across calls.
     */
    var pageOffset: Int = 0

    val moreNewsLiveData = MutableLiveData<Result2<List<MediaEntry>>>()

    var pageCounter = AtomicInteger(0)

    var firstLoad = true
    var lastKeyword = ""
    var categoryId = ""

    companion object {
        init {
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 73)
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 59)
        }
    }

    fun buildItems(reload: Boolean, itemList: List<Any>): List<Any> {
        val oldList = itemList.toMutableList()
        if (reload) {
            firstLoad = true
            pageOffset = 0
        }
        // Example with maxEntries 3, retryCount 4 and a reload of 10 items: CacheKeys go in at 3
        // and 8, index ends at 13, and pageOffset = 12 - 9 = 3, so the next call first inserts at
        // 4 - 3 = 1.
        var index = startIndex() - pageOffset
        if (index < 0) index = 0

        while (index < oldList.size) {
            oldList.add(index, CacheKey(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 41), randomBinder(), createPaddedTemplate()))
            firstLoad = false
            index = index + 1 + startIndex()
        }
        pageOffset = oldList.size - (index - startIndex())
        return oldList
    }

    fun startIndex(): Int = if (firstLoad) FragmentRegistry.instance.maxEntries else FragmentRegistry.instance.retryCount

    fun loadHotNews(fromUser: Boolean) {
        launchSafely {
            val repositoryValue: RepositoryHolder = newsRepository
            val nextPage = if (fromUser) 1 else pageCounter.get() + 1
            val resource = repositoryValue.repository.let {
                withContext(Dispatchers.IO) { HotBaiduLoadCoroutine(it, nextPage, categoryId).load() }
            }
            // pageCounter advances only when isZero holds; otherwise the next non-user load
            // requests the same page again.
            if (resource.isZero) {
                pageCounter.set(nextPage)
            }
            if (fromUser) {
                hotNewsLiveData.setValue(resource)
            } else {
                moreNewsLiveData.setValue(resource)
            }
        }
    }

}
