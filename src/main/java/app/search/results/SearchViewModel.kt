/*
 * Supplies the search screen with hot keywords and opens result pages. Hot words come from a cache
 * entry while it is under an hour old; otherwise they are fetched from the server and cached
 * again. The collected list is put into hotwordsData, and hotwordsLiveData shows only its first
 * keyword. openSearchResult records the keyword, sends a tracking event and shows a result
 * fragment on the host page.
 */
package app.search.results

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.tracking.events2.EventReporter
import app.base.lib.core.data.cache.CacheDao
import app.base.lib.core.data.cache.store.CacheStore
import app.base.viewmodel.BaseViewModel
import app.base.lib.core.ui.page.PageHost
import app.base.lib.core.ui.state.Resource
import app.base.lib.core.ui.state.ResultLiveData
import app.base.lib.core.util.log.AppLog
import hotsearch.model.HotWord
import hotsearch.model.HotSearchApi
import app.crypto.codec.XorBase64Decoder
import app.strings.helper.impl.base.EncodedCalls
import com.vellafen.module.dazibao.ui.search.SearchResultFragment
import common.util.json.GsonUtils
import ui.search.SearchPageActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitFirst
import kotlinx.coroutines.withContext
import common.observable.ObservableValue
import support.strings.codec.StringDecoder

class SearchViewModel : BaseViewModel() {

    /**
     * Holds the whole keyword list; observers of hotwordsLiveData see only its first item.
     */
    val hotwordsData = ResultLiveData<List<SearchKeyword>>()
    /**
     * A null resource and a successful but empty list both become Error, so an empty response
     * looks like a failure.
     */
    val hotwordsLiveData: LiveData<Resource<SearchKeyword>> = hotwordsData.map { resource ->
        if (resource == null) {
            Resource.Error("", SearchKeyword())
        } else if (resource.isSuccess && !resource.data.isNullOrEmpty()) {
            Resource.Success(resource.data!!.first())
        } else if (resource.isLoading()) {
            Resource.Loading(SearchKeyword())
        } else {
            Resource.Error("", SearchKeyword())
        }
    }
    /**
     * Updated on each openSearchResult call, before the host is checked, so it changes even when
     * no page is shown.
     */
    val keyword = ObservableValue<CharSequence>()

    fun openSearchResult(keyword: String, host: PageHost) {
        this.keyword.value = keyword
        val page = host as SearchPageActivity?
        if (page != null) {
            // The decoded fallback is used only for the tracking parameters; the fragment bundle
            // still gets the keyword as passed in, even when it is empty.
            val searchKeyword = (if (keyword.isNotEmpty()) keyword else null)
                    ?: StringDecoder.decode(byteArrayOf(), 53)
            val params = EncodedCalls.newParams(byteArrayOf(), 71, searchKeyword)
            params.put(XorBase64Decoder.decode(byteArrayOf(), 127), searchKeyword)
            EncodedCalls.trackEvent(byteArrayOf(), 226, EventReporter, params)
            val arguments = Bundle()
            arguments.putString(XorBase64Decoder.decode(byteArrayOf(), 245), keyword)
            val searchResultFragment = SearchResultFragment()
            searchResultFragment.arguments = arguments
            page.showFragment(searchResultFragment)
        }
    }

    fun logger(): AppLog.Printer {
        return AppLog.tag(StringDecoder.decode(byteArrayOf(), 28))
    }

    /**
     * Returns the cached words while they are fresh; otherwise it tries the network and keeps the
     * cached words if that yields nothing. Any null list becomes an empty result.
     */
    suspend fun fetchHotwords(): List<SearchKeyword> {
        val hotWordTopKey = XorBase64Decoder.decode(byteArrayOf(), 90)
        val cacheStore = CacheStore.getInstance()
        val hotWordsEntity = withContext(cacheStore.dispatcher) { CacheDao.get(hotWordTopKey) }

        // Cached hot words older than an hour are refreshed from the server.
        val cached = if (hotWordsEntity != null) {
            // The absolute value means a timestamp more than an hour in the future also counts as
            // expired; for example, an entry written 90 minutes ago gives 5,400,000 ms, which is
            // over 3,600,000, so it is refreshed.
            val expired = Math.abs(System.currentTimeMillis() - hotWordsEntity.timestamp) > TimeUnit.HOURS.toMillis(1L)
            Pair(GsonUtils.fromJsonList(hotWordsEntity.json, HotWord::class.java), expired)
        } else {
            Pair(null, true)
        }

        var hotWords: List<HotWord>? = cached.first
        if (cached.second) {
            hotWords = run fetch@{
                val fetchedWords = try {
                    HotSearchApi.service.fetchHotWords().awaitFirst().result?.topWords
                } catch (e: Exception) {
                    logger().error(e, StringDecoder.decode(byteArrayOf(), 159))
                    return@fetch emptyList<HotWord>()
                }

                if (fetchedWords.isNullOrEmpty()) {
                    logger().warn(XorBase64Decoder.decode(byteArrayOf(), 239))
                    return@fetch emptyList<HotWord>()
                }

                // The cache write runs in the background and is not awaited, so this method
                // returns before the new entry is saved.
                viewModelScope.launch {
                    val store = CacheStore.getInstance()
                    val changeEvent = GsonUtils.getGson().toJson(fetchedWords)
                    withContext(store.dispatcher) { CacheDao.put(hotWordTopKey, changeEvent) }
                }
                fetchedWords
            }

            // Falls back to the cached list when the request fails or returns nothing.
            if (hotWords.isNullOrEmpty()) {
                hotWords = cached.first
            }
        }

        // Null is reached when no list could be read from the cache and no fetched words replaced
        // it.
        if (hotWords == null) {
            return emptyList()
        }
        return hotWords.map {
            SearchKeyword(it.keyword)
        }
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 239)
        }
    }
}
