package app.news

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.functional.Result2
import app.cpu.fragment.NewsContainerFragment
import app.feed.tabs.NewsTTFragment
import app.media.session.UriParts
import app.module.news.cpu.databinding.NewsFragmentContainerBinding
import app.nav.fragment.FragmentRegistry
import app.nav.fragment.NavigationRouter
import app.news.factory.NewsMultiFragment
import app.news.manager.NewsCacheManager
import app.storage.util.PrefsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The news tab's container, as the fragment router the App sets up gives it: it shows the page the online config's news source names. */
@RunWith(RobolectricTestRunner::class)
class NewsContainerTest {
    private val host = Robolectric.buildActivity(FragmentActivity::class.java)

    @Before
    fun setUp() {
        NewsTestServer.tabsFail = false
        System.setProperty("server.url", NewsTestServer.server.url("/").toString())
        NewsCacheManager.instance.run { currentIndex = -1; tabList = null; category = null; newsList = null }
    }

    @After
    fun tearDown() {
        // take the page off while the host still runs (its onDestroyView commits a child transaction), then close the host
        host.get().supportFragmentManager.run { beginTransaction().apply { fragments.forEach { remove(it) } }.commitNow() }
        host.destroy()
        PrefsStore.preferences.edit().clear().commit()
        System.clearProperty("server.url")
        FragmentRegistry.instance.navCallbacks.value = Result2(1, "", null)
    }

    private fun openContainer(): NewsContainerFragment {
        val page = NavigationRouter.instance.createFragment(0, "") as NewsContainerFragment
        host.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun theNewsSourceOfTheConfigPicksThePage() {
        // 360 news (scheme type 0): the multi-tab news page
        FragmentRegistry.instance.navCallbacks.value = Result2(0, "", UriParts(type = 0, path = "lsn", query = "1", fragment = "pid", userInfo = "cha", port = "app"))
        val page = openContainer()
        assertTrue(page.contentFragment is NewsMultiFragment)
        assertEquals(View.GONE, (page.binding as NewsFragmentContainerBinding).emptyView.visibility)

        // ByteDance DP (type 2): the DP tab, whose SDK stand-in never starts, so it keeps its loading view
        FragmentRegistry.instance.navCallbacks.value = Result2(0, "", UriParts(type = 2))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.contentFragment is NewsTTFragment)
    }

    @Test
    fun withoutANewsConfigTheEmptyViewShows() {
        FragmentRegistry.instance.navCallbacks.value = Result2(1, "", null)
        val page = openContainer()
        assertEquals(null, page.contentFragment)
        assertEquals(View.VISIBLE, (page.binding as NewsFragmentContainerBinding).emptyView.visibility)
    }
}
