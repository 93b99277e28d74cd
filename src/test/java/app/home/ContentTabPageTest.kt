package app.home

import android.os.Looper
import android.view.View
import app.cpu.fragment.NewsContainerFragment
import app.databinding.OpenFragmentTabContainerBinding
import app.main.MainActivity
import app.tab.container.BaseTabFragment
import cn.vxandroidqgx.enctsalloy.Starter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The content-tab layer in the home: a tab page loads its tab by id and shows the page, or its failure. */
@RunWith(RobolectricTestRunner::class)
class ContentTabPageTest {
    /** A content tab page as the layer's pages are made: the base page with its tab's id. */
    class TabPage(private val id: String = "") : BaseTabFragment() {
        var failed = false
        override fun tabId() = id
        override fun onLoadFailed() {
            failed = true
        }
    }

    private fun open(page: TabPage): OpenFragmentTabContainerBinding {
        val home = Starter.start(null) as MainActivity
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page.requireBinding() as OpenFragmentTabContainerBinding
    }

    @Test
    fun aTabTheConfigDoesNotListShowsItsLoadFailure() {
        val page = TabPage("video")
        val binding = open(page)
        assertEquals(View.VISIBLE, binding.tabRoot.visibility)
        assertEquals(View.GONE, binding.placeholder.visibility)
        assertEquals(View.GONE, binding.progressView.visibility)
        assertTrue(page.failed)
    }

    @Test
    fun theRoutedTabShowsThePageTheAppsRouterMakes() {
        // the routed tab's id is a hidden (empty) string
        val page = TabPage("")
        val binding = open(page)
        assertTrue(page.childFragmentManager.findFragmentById(binding.fragmentContainer.id) is NewsContainerFragment)
        assertTrue(!page.failed)
    }
}
