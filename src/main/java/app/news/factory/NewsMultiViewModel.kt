/*
 * Keeps the tab list for the news pager in LiveData, along with the type, tabKey and presenter
 * assigned by the fragment. loadTab either reuses NewsCacheManager's cached tabs or fetches them
 * through getHotNews, then publishes the result to tabs. onCleared resets the cache with
 * load(null) when the type is the all-news type.
 */
package app.news.factory

import androidx.lifecycle.MutableLiveData
import app.ad.functional.Result2
import app.base.ui.BaseViewModel
import app.media.session.LifecycleCallbacks
import app.media.session.NamedValue
import app.nav.fragment.FragmentRegistry
import app.news.config.NewsConfigInit
import app.news.manager.NewsCacheManager
import app.news.manager.NewsLoadManager

class NewsMultiViewModel(val repository: NewsConfigInit): BaseViewModel() {
    val tabs = MutableLiveData<Result2<List<NamedValue>>>()

    var presenter: LifecycleCallbacks? = null


    /**
     * -1 until the fragment assigns the argument value.
     */
    var type: Int = -1
    var tabKey: String = String()
    override fun onCleared() {
        if (type == FragmentRegistry.instance.TYPE_ALL_NEWS) {
            NewsCacheManager.instance.load(null)
        }
    }

    fun loadTab() {
        launchSafely {
            // The current type is read into a local so that both the cache check and the fetch use
            // the same value.
            val type = this@NewsMultiViewModel.type
            val result = NewsCacheManager.instance.run {
                val cachedTabs = tabList
                // Reuse the cached tab list only when it matches the current source
                if (currentIndex == NewsLoadManager.instance.getLoadState() && type == FragmentRegistry.instance.TYPE_ALL_NEWS && !cachedTabs.isNullOrEmpty()) {
                    // The cached list is wrapped with code 0 rather than being fetched again.
                    Result2(
                        0,
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 72),
                        cachedTabs
                    )
                } else {
                    // Taken, for example, for the all-news type when the cache is empty, or for
                    // any other type.
                    NewsLoadManager.instance.getNewsSource().getHotNews(type)
                }
            }
            tabs.setValue(result)
        }
    }

}
