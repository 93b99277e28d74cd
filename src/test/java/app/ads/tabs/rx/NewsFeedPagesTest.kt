package app.ads.tabs.rx

import android.os.Looper
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.tabs.rx.binder.TextNewsBinder
import app.ads.tabs.rx.databinding.NfIncNewsFeedListBinding
import app.news.NewsTestServer
import app.ui.pair.KeyValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** The feed list page NewsFeedFragment, opened as a pager of the feed tabs opens it: it loads its posts from the news server (a local one). */
@RunWith(RobolectricTestRunner::class)
class NewsFeedPagesTest {
    private val host = Robolectric.buildActivity(FragmentActivity::class.java)

    @Before
    fun setUp() {
        System.setProperty("server.url", NewsTestServer.server.url("/").toString())
    }

    @After
    fun tearDown() {
        host.get().supportFragmentManager.run { beginTransaction().apply { fragments.forEach { remove(it) } }.commitNow() }
        host.destroy()
        System.clearProperty("server.url")
    }

    private fun idleUntil(check: () -> Boolean) {
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
        while (!check() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    @Config(qualifiers = "xhdpi") // a dense screen, where pixels and dp differ
    fun theFeedListShowsThePostsWithAdSlots() {
        val page = NewsFeedFragment()
        host.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val list = (page.binding as NfIncNewsFeedListBinding).recyclerView
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val adapter = list.adapter as app.base.adapter.BaseFeedAdapter
        assertEquals(1, adapter.items.count { it is MenuSection })
        assertTrue(adapter.items.any { it is KeyValue })
        val row = adapter.items.first { it is MenuSection } as MenuSection
        assertEquals("Title", row.description.toString())
        assertEquals("https://news.test/a", row.hint)
        // a text row's picture (a post with a category) is 0.56 times as tall as it is wide
        val textRow = (0 until adapter.types.size).first { adapter.types.getType<Any>(it).delegate is TextNewsBinder }
        val holder = adapter.createViewHolder(list, textRow)
        val picture = holder.itemView.findViewById<ImageView>(R.id.image1).layoutParams
        assertEquals((picture.width * 0.56f).toInt(), picture.height)
        assertEquals(false, (page.binding as NfIncNewsFeedListBinding).refreshLayout.isRefreshing)
        // the first load took page 0, so loading more asks for page 1
        assertEquals(0, page.viewModel.page)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
