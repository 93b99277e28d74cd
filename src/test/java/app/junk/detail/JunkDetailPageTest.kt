/*
 * Drives the junk detail page through its container activity with a cached two-app scan result. It
 * checks the row counts, the cleanup button total, the pick toggles and the hand-off to the clean
 * scene. openPage seeds DataCache before it builds the activity, so the data is there when the
 * page starts. row forces a measure and layout so the RecyclerView binds view holders that can be
 * clicked. Each click is followed by idling the main looper so posted updates land before the
 * asserts.
 */
package app.junk.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import app.ad.functional.DownloadInfo
import app.ad.functional.Section
import app.container.FragmentContainerActivity
import app.lib.base.common.util.format.SizeFormatter
import app.scenes.ScenesActivity
import app.scenes.landing.GarbageCleanLandingPage
import cn.vxandroidqgx.enctsalloy.R
import com.common.core.data.cache.memory.DataCache
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.strings.StringCipher

/** The junk detail page (route /scene/fragment/junk_detail): junk by kind, then by app; the picked junk goes to the clean scene. */
@RunWith(RobolectricTestRunner::class)
class JunkDetailPageTest {
    private val app = RuntimeEnvironment.getApplication()

    // two apps' junk as the scan groups it: one Section per app, its files typed by `index`, sized by `timestamp`
    private fun scanResult(): MutableList<Section> {
        // Each file is one DownloadInfo whose index is its junk kind and whose timestamp is its
        // size in bytes. App A has 1000 + 3000 = 4000 bytes over kinds 1 and 4, and app B has 2000
        // bytes of kind 1.
        fun junk(pkg: String, kind: Int, size: Long) = DownloadInfo(title = pkg, index = kind, subtitle = pkg, timestamp = size, path = "/junk/$pkg/$kind")
        return mutableListOf(
            Section(title = "A", subtitle = "pkg.a", sortKey = 4000, items = mutableListOf(junk("pkg.a", 1, 1000), junk("pkg.a", 4, 3000))),
            Section(title = "B", subtitle = "pkg.b", sortKey = 2000, items = mutableListOf(junk("pkg.b", 1, 2000))),
        )
    }

    private fun openPage(): JunkDetailFragment {
        // The cache is created only when absent, so an instance left by an earlier test is reused.
        if (DataCache.instance == null) DataCache.instance = DataCache()
        DataCache.instance!!.put(StringCipher.decode(byteArrayOf(), 142), scanResult())
        // the container's extra key is a hidden (empty) name
        val intent = Intent(app, FragmentContainerActivity::class.java).putExtra("", "/scene/fragment/junk_detail")
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if the container holds anything other than exactly one fragment.
        return activity.supportFragmentManager.fragments.single() as JunkDetailFragment
    }

    /**
     * Builds the text the cleanup button is expected to show, the formatter's number followed by
     * its unit; for example, size(6000) is the text with all three files picked.
     */
    private fun size(n: Long) = SizeFormatter.formatNumber(n) + SizeFormatter.formatUnit(n)

    private fun JunkDetailFragment.row(position: Int): View {
        // An exact 1080x1920 measure and layout makes the RecyclerView bind its visible rows;
        // without it findViewHolderForAdapterPosition returns null and the !! throws.
        mBinding.junkRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        mBinding.junkRecyclerView.layout(0, 0, 1080, 1920)
        return mBinding.junkRecyclerView.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun pickedJunkGoesToTheCleanScene() {
        val page = openPage()
        // kind 1 (apps A and B), kind 4 (app A); every app's junk starts picked
        assertEquals(5, page.mBinding.junkRecyclerView.adapter!!.itemCount)
        // 6000 = 1000 + 3000 from A plus 2000 from B.
        assertEquals(size(6000), page.mBinding.cleanupButton.text.toString())

        // Row 2 is app B under kind 1; unpicking it takes off its 2000 bytes, which leaves 4000.
        page.row(2).findViewById<View>(R.id.check_icon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(size(4000), page.mBinding.cleanupButton.text.toString())

        ScenesManager.getInstance().addScene(GarbageCleanLandingPage())
        page.mBinding.cleanupButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The page hands the picked items on through DataCache under another key; only A's two
        // files, 1000 and 3000 bytes, are still picked.
        @Suppress("UNCHECKED_CAST")
        val handed = DataCache.instance!!.get(StringCipher.decode(byteArrayOf(), 2)) as List<DownloadInfo>
        assertEquals(listOf(1000L, 3000L), handed.map { it.timestamp }.sorted())
        // GarbageCleanLandingPage is added to ScenesManager before the click, and the click starts
        // ScenesActivity.
        assertEquals(ScenesActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aKindRowPicksAllItsAppsAndFoldsThem() {
        val page = openPage()
        // Row 3 is the kind 4 header. After the first click on its box the group is enabled, and
        // after the second its single app row is unpicked.
        page.row(3).findViewById<View>(R.id.item_check_iv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Group index 0 is kind 1 and index 1 is kind 4, in the order of the rows.
        val kind4 = JunkDetailFragment.modelOf(page).getGroups()[1]
        assertEquals(true, kind4.enabled)
        page.row(3).findViewById<View>(R.id.item_check_iv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, kind4.items!!.single().enabled)
        // a click beside the box folds the kind: its app rows leave the list
        page.row(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Folding kind 1 removes its two app rows: 5 - 2 = 3.
        assertEquals(3, page.mBinding.junkRecyclerView.adapter!!.itemCount)
    }
}
