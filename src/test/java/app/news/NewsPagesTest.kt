/*
 * Opens NewsMultiFragment in a bare FragmentActivity, backed by NewsTestServer, with navCallbacks
 * set to a type 0 config. The page loads the channels into tabs, then a NewsSingleFragment child
 * loads its list into a RecyclerView, and a row click starts NewsDetailActivity.
 * NewsTestServer.tabsFail turns the channel reply into a failure, and a click on the no-data view
 * loads again. The shared server, cache manager, preferences and navCallbacks are reset in setUp
 * and tearDown.
 */
package app.news

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.feature.hot.ui.R
import app.ad.functional.Result2
import app.databinding.NewsFragmentNewsSingleBinding
import app.media.session.UriParts
import app.nav.fragment.FragmentRegistry
import app.news.factory.NewsMultiFragment
import app.news.manager.NewsCacheManager
import app.news.detail.NewsDetailActivity
import app.news.single.NewsSingleFragment
import app.storage.util.PrefsStore
import app.ui.binding.TabPagerBindingBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The news tab's pages: the multi-tab page loads the 360 channels, each channel page its list, from a local server. */
@RunWith(RobolectricTestRunner::class)
class NewsPagesTest {
    @Before
    fun setUp() {
        NewsTestServer.tabsFail = false
        System.setProperty("server.url", NewsTestServer.server.url("/").toString())
        // start without a prefetched list (the cache manager is one for the whole run)
        NewsCacheManager.instance.run { currentIndex = -1; tabList = null; category = null; newsList = null }
        // a 360 news config (scheme type 0) as the online config gives it
        FragmentRegistry.instance.navCallbacks.value = Result2(0, "", UriParts(type = 0, path = "lsn", query = "1", fragment = "pid", userInfo = "cha", port = "app"))
    }

    @After
    fun tearDown() {
        // Clears what the pages stored, so the next test starts without saved channel state.
        PrefsStore.preferences.edit().clear().commit()
        System.clearProperty("server.url")
        FragmentRegistry.instance.navCallbacks.value = Result2(1, "", null)
    }

    private fun openNewsPage(): NewsMultiFragment {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = NewsMultiFragment().apply { arguments = Bundle() }
        // commitNow attaches the page before returning, so its view exists at once, while its
        // loading goes on through the main looper.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    /**
     * Waits up to 20 seconds, idling the main looper each round, and asserts at the end, so a
     * timeout fails the test here.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(check())
    }

    @Test
    fun channelsBecomeTabsAndTheFirstChannelShowsItsList() {
        val page = openNewsPage()
        val tabs = page.binding<TabPagerBindingBase>()
        // The server gives one channel, so the page shows one tab, and the progress bar must be
        // hidden by then.
        waitFor { tabs.tabLayout.tabCount == 1 }
        assertEquals(View.GONE, tabs.progressBar.visibility)

        waitFor { page.childFragmentManager.fragments.any { it is NewsSingleFragment } }
        val channel = page.childFragmentManager.fragments.filterIsInstance<NewsSingleFragment>().single()
        val list = (channel.binding as NewsFragmentNewsSingleBinding).recyclerView
        // The list fills only after its own request completes, so the test waits again, and the
        // server's list holds one item.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        // the row is laid out: its binding was found through its layout tag
        shadowOf(Looper.getMainLooper()).idle()
        // After an idle pass the RecyclerView has laid out its single row as one child view.
        assertEquals(1, list.childCount)
        assertEquals(false, (channel.binding as NewsFragmentNewsSingleBinding).swipeRefresh.isRefreshing)
    }

    @Test
    fun aListRowOpensTheArticlePage() {
        val page = openNewsPage()
        waitFor { page.childFragmentManager.fragments.any { it is NewsSingleFragment } }
        val channel = page.childFragmentManager.fragments.filterIsInstance<NewsSingleFragment>().single()
        val list = (channel.binding as NewsFragmentNewsSingleBinding).recyclerView
        waitFor { list.childCount > 0 }
        // The click goes to the row's label view, and the started intent is only recorded by the
        // shadow application.
        list.getChildAt(0).findViewById<View>(R.id.label).performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun failedChannelsShowTheNoDataViewWhichLoadsAgainOnClick() {
        // Set before the page opens so that the first channel request fails.
        NewsTestServer.tabsFail = true
        val page = openNewsPage()
        val tabs = page.binding<TabPagerBindingBase>()
        waitFor { tabs.containerBinding.root.visibility == View.VISIBLE }
        assertEquals(0, tabs.tabLayout.tabCount)

        // Clearing the flag before the click lets the retry succeed and add the single tab.
        NewsTestServer.tabsFail = false
        tabs.containerBinding.root.performClick()
        waitFor { tabs.tabLayout.tabCount == 1 }
    }
}
