/*
 * Tests the search page against HotSearchTestServer; @Before clears the server's failure flag and
 * @After removes the server.url system property. The first test opens SearchPageActivity showing
 * SearchFragment and waits for two hot words. It taps one, checks the result page in the
 * container, goes back and searches a typed word. The second test calls fetchHotwords directly to
 * check a failed load and reuse of the kept list.
 */
package app.search

import android.content.Intent
import android.os.Looper
import app.base.lib.core.data.cache.CacheDao
import app.content.module.feed.databinding.NewsTextHolder
import app.search.results.SearchFragment
import app.search.results.SearchKeyword
import app.search.results.SearchViewModel
import com.vellafen.module.dazibao.ui.search.SearchResultFragment
import frame.page.base.BaseContainerActivity
import hotsearch.HotSearchTestServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.search.SearchPageActivity

/** The search page: hot words from the local server as suggestions, a word (typed or tapped) opens the results page. */
@RunWith(RobolectricTestRunner::class)
class SearchPageTest {
    /**
     * JUnit makes a new test instance for each test method, so use() runs once per test.
     */
    private val server = HotSearchTestServer.use()

    @Before
    fun answer() {
        HotSearchTestServer.fail = false
    }

    @After
    fun forget() {
        System.clearProperty("server.url")
    }

    /**
     * Idles the main looper before each check, for up to 200 rounds with 25 ms of real sleep
     * between. On timeout it throws an AssertionError naming what was awaited.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun hotWordsAreSuggestedAndAWordOpensItsResults() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchPageActivity::class.java)
            .putExtra(BaseContainerActivity.EXTRA_FRAGMENT, SearchFragment::class.java.name)
        val page = Robolectric.buildActivity(SearchPageActivity::class.java, intent).setup().get()
        val search = page.rootFragment as SearchFragment
        val input = search.binding as NewsTextHolder
        waitFor("the hot words") { search.adapter.itemCount == 2 }
        assertEquals(listOf("rain", "snow"), search.adapter.items.map { (it as SearchKeyword).query })

        // a tapped hot word opens its results
        input.hotwordsList.measure(0, 0)
        // Laid out so view holders exist; position 1 is the second word, "snow".
        input.hotwordsList.layout(0, 0, 1080, 600)
        input.hotwordsList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        var results = page.supportFragmentManager.findFragmentById(page.containerId) as SearchResultFragment
        assertEquals("snow", results.searchKey)
        assertEquals("snow", shadowOf(results.getBinding().webView).lastLoadedUrl)

        // back returns to the search input; a typed word opens its results
        page.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // The same SearchFragment instance comes back, so the earlier binding's input and button
        // are still the ones on screen.
        assertSame(search, page.supportFragmentManager.findFragmentById(page.containerId))
        input.searchInput.setText("weather")
        input.searchButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        results = page.supportFragmentManager.findFragmentById(page.containerId) as SearchResultFragment
        assertEquals("weather", shadowOf(results.getBinding().webView).lastLoadedUrl)
    }

    @Test
    fun hotWordsAreKeptForAnHourAndAFailedLoadGivesNone() {
        HotSearchTestServer.fail = true
        assertTrue(runBlocking { SearchViewModel().fetchHotwords() }.isEmpty())

        HotSearchTestServer.fail = false
        val before = server.requestCount
        val model = SearchViewModel()
        assertEquals(listOf("rain", "snow"), runBlocking { model.fetchHotwords() }.map { it.query })
        // Lets the cache write finish before the second call, so that call finds the list kept.
        waitFor("the kept list") { CacheDao.get("") != null }
        assertEquals(listOf("rain", "snow"), runBlocking { model.fetchHotwords() }.map { it.query })
        // There is one request for two successful fetches, because the second was answered from
        // the kept list.
        assertEquals(before + 1, server.requestCount)
    }
}
