/*
 * Drives the app's news tab through its DP source inside a Robolectric activity and checks the
 * list rows built from the SDK's item models. openDpList routes navigation to the DP tab, raises
 * the init flag and returns the tab's single list page. The tests then feed items to that page's
 * owner and lay out its RecyclerView so that rows exist. tearDown resets both shared LiveData
 * values so each test starts from the same unset state.
 */
package app.feed.ad.holder

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ad.functional.Result2
import app.ads.cpu.DpSdkInitializer
import app.cpu.fragment.NewsContainerFragment
import app.dp.sdk.core.feed.model.AdBlock
import app.dp.sdk.core.feed.model.NewsItemModel
import app.feed.sdk.impl.core.utils.NewsReadManager
import app.feed.tabs.NewsTTFragment
import app.media.session.UriParts
import app.nav.fragment.FragmentRegistry
import app.nav.fragment.NavigationRouter
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import com.bytedance.sdk.dp.R
import com.bytedance.sdk.dp.core.news.DPNewsListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reader.news.client.main.databinding.FragmentNewsTabsBinding

/** The DP news tab's list (the SDK's news-list rows of app/feed/ad/holder) on the SDK stand-in. */
@RunWith(RobolectricTestRunner::class)
class DpNewsListTest {
    /**
     * This activity is built but not set up here; openDpList calls setup, and tearDown destroys it
     * only after that has happened.
     */
    private val host = Robolectric.buildActivity(FragmentActivity::class.java)
    /**
     * This flag is set before the container is added, so tearDown knows whether there are
     * fragments to remove and an activity to destroy.
     */
    private var opened = false

    @After
    fun tearDown() {
        if (opened) {
            // commitNow removes every fragment at once, before destroy runs on the host.
            host.get().supportFragmentManager.run { beginTransaction().apply { fragments.forEach { remove(it) } }.commitNow() }
            host.destroy()
        }
        // Undoes what openDpList set: a Result2 of 1 with no UriParts replaces the route, and the
        // init flag goes back to false. Both values live in singletons that outlast the test.
        FragmentRegistry.instance.navCallbacks.value = Result2(1, "", null)
        DpSdkInitializer.initResult.value = false
    }

    /**
     * Runs the queued main-looper tasks; values sent with postValue and pending fragment work only
     * take effect after this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * id and groupId get the same number, so the read mark and the host filter, which the tests
     * check by group id, both see it.
     */
    private fun news(groupId: Long, style: Int = 1, mix: Boolean = false) = NewsItemModel().apply {
        id = groupId; this.groupId = groupId; layoutStyle = style; this.mix = mix; title = "News $groupId"; source = "Daily"
    }

    /** App -> news tab with the DP source -> once the SDK reports started, its news list page, whose load answers not started. */
    private fun openDpList(): DPNewsListFragment {
        // A UriParts of type 2 is expected to make createFragment return a NewsContainerFragment;
        // the unchecked cast fails the test if any other page comes back.
        FragmentRegistry.instance.navCallbacks.value = Result2(0, "", UriParts(type = 2))
        val container = NavigationRouter.instance.createFragment(0, "") as NewsContainerFragment
        opened = true
        host.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, container).commitNow()
        idle()
        val tab = container.contentFragment as NewsTTFragment
        // postValue only queues the change, so the following idle delivers it; the tab then hides
        // its loading view and adds the list page.
        DpSdkInitializer.initResult.postValue(true)
        idle()
        assertEquals(View.GONE, (tab.binding as FragmentNewsTabsBinding).loadingView.visibility)
        // single() fails if the tab added no list page or added more than one.
        return tab.childFragmentManager.fragments.single() as DPNewsListFragment
    }

    @Test
    fun theDpTabShowsTheNewsListWhoseLoadAnswersNotStarted() {
        val page = openDpList()
        assertFalse(page.owner.loading)
        assertEquals(0, page.owner.adapter.itemCount)

        // a load that brings news: rows by kind; the mixed-in ad fills nothing and its row goes; a tap marks the item read
        page.owner.onDataLoaded(false, listOf(news(7), news(8, mix = true), AdBlock()))
        idle()
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind its rows, so
        // getChildAt(0) below returns a view.
        page.list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        page.list.layout(0, 0, 1080, 1920)
        idle()
        // Two of the three loaded items keep a row.
        assertEquals(2, page.owner.adapter.itemCount)
        val row = page.list.getChildAt(0)
        assertEquals("News 7", row.findViewById<TextView>(R.id.ttdp_news_title).text.toString())
        // The click goes through the row's own listener, which marks item 7 as read in
        // NewsReadManager.
        row.performClick()
        assertTrue(NewsReadManager.getInstance().isRead(7))
    }

    @Test
    fun rowsArePickedByItemKindAndTheHostMayDropItems() {
        // Each assertion below sets one field on a style-1 item, or changes layoutStyle, and
        // checks which holder class create picks for it.
        val factory = NewsItemFactory("scene", DPWidgetNewsParams.obtain(), null, null)
        assertTrue(factory.create(news(1, mix = true)) is NewsMixAdHolder)
        assertTrue(factory.create(news(1).apply { video = true }) is NewsVideoHolder)
        assertTrue(factory.create(news(1).apply { isVideoStyle = true }) is BigVideoNewsHolder)
        assertTrue(factory.create(news(1, style = 3).apply { isVideoStyle = true }) is SmallVideoNewsHolder)
        assertTrue(factory.create(news(1)) is NewsTextHolder)
        // With layoutStyle 3 and no video flag, create gives DialogUnRedPacketBinding; styles 2
        // and 5 give the next two classes.
        assertTrue(factory.create(news(1, style = 3)) is DialogUnRedPacketBinding)
        assertTrue(factory.create(news(1, style = 2)) is DialogWithdrawCashBinding)
        assertTrue(factory.create(news(1, style = 5)) is ConfigRequestLambda)
        assertTrue(factory.create(AdBlock()) is JalveZaHolder)
        // An adType of 1 makes create return null, so that item gets no row.
        assertNull(factory.create(news(1).apply { adType = 1 }))
        // The holder carries an ad request whose extras map end_type to "inside".
        assertEquals("inside", (factory.create(news(1)) as BaseViewHolder2<*>).adRequest.extras["end_type"])

        // the host names the ids to drop; they leave the list
        val params = DPWidgetNewsParams.obtain().listener(object : IDPNewsListener() {
            // The filter ignores the ids it receives and always answers 5, so group 5 is dropped
            // whatever the load holds.
            override fun onDPNewsFilter(ids: List<Long>?): List<Long> = listOf(5L)
        })
        val owner = AdCallbackHolder(params, "")
        owner.onDataLoaded(false, listOf(news(4), news(5)))
        val deadline = System.currentTimeMillis() + 5000
        // The drop has not happened when onDataLoaded returns. The loop therefore idles the main
        // looper every 10 ms, for up to five seconds, until one item remains.
        while (owner.adapter.itemCount != 1 && System.currentTimeMillis() < deadline) { Thread.sleep(10); idle() }
        // Only group 4 is left, because the filter named 5.
        assertEquals(4L, (owner.adapter.items.single() as NewsItemModel).groupId)
    }
}
