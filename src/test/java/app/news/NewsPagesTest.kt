package app.news

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ad.functional.Result2
import app.databinding.NewsFragmentNewsSingleBinding
import app.media.session.UriParts
import app.nav.fragment.FragmentRegistry
import app.news.factory.NewsMultiFragment
import app.news.single.NewsSingleFragment
import app.storage.util.PrefsStore
import app.ui.binding.TabPagerBindingBase
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The news tab's pages: the multi-tab page loads the 360 channels, each channel page its list, from a local server. */
@RunWith(RobolectricTestRunner::class)
class NewsPagesTest {
    companion object {
        @Volatile
        var tabsFail = false

        // one server for the class: the news client keeps the base URL it was first built with
        val server: MockWebServer by lazy {
            MockWebServer().apply {
                dispatcher = object : Dispatcher() {
                    override fun dispatch(request: RecordedRequest): MockResponse =
                        if (request.requestUrl!!.queryParameter("vgtype") == "getTab") {
                            if (tabsFail) MockResponse().setResponseCode(500)
                            else MockResponse().setBody("""{"errno":0,"data":[{"name":"Top","c":"youlike","status":""}]}""")
                        } else {
                            MockResponse().setBody("""{"errno":0,"data":{"version":"1","res":[{"t":"Title","f":"Source","p":"1700000000","u":"https://news.test/a","i":""}]}}""")
                        }
                }
                start()
            }
        }
    }

    @Before
    fun setUp() {
        tabsFail = false
        System.setProperty("server.url", server.url("/").toString())
        // a 360 news config (scheme type 0) as the online config gives it
        FragmentRegistry.instance.navCallbacks.value = Result2(0, "", UriParts(type = 0, path = "lsn", query = "1", fragment = "pid", userInfo = "cha", port = "app"))
    }

    @After
    fun tearDown() {
        PrefsStore.preferences.edit().clear().commit()
        System.clearProperty("server.url")
        FragmentRegistry.instance.navCallbacks.value = null
    }

    private fun openNewsPage(): NewsMultiFragment {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = NewsMultiFragment().apply { arguments = Bundle() }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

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
        waitFor { tabs.tabLayout.tabCount == 1 }
        assertEquals(View.GONE, tabs.progressBar.visibility)

        val channel = page.childFragmentManager.fragments.filterIsInstance<NewsSingleFragment>().single()
        val list = (channel.binding as NewsFragmentNewsSingleBinding).recyclerView
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(false, (channel.binding as NewsFragmentNewsSingleBinding).swipeRefresh.isRefreshing)
    }

    @Test
    fun failedChannelsShowTheNoDataViewWhichLoadsAgainOnClick() {
        tabsFail = true
        val page = openNewsPage()
        val tabs = page.binding<TabPagerBindingBase>()
        waitFor { tabs.containerBinding.root.visibility == View.VISIBLE }
        assertEquals(0, tabs.tabLayout.tabCount)

        tabsFail = false
        tabs.containerBinding.root.performClick()
        waitFor { tabs.tabLayout.tabCount == 1 }
    }
}
