/*
 * Opens CleanPageController directly on a fresh activity whose TrackerViewModel holds three
 * DownloadInfo items, aged one, ten and four hundred days and supplied in mixed order. It checks
 * the list's order for two sort types, the expanding and collapsing of a header row through
 * ListSelectionLambda, and the select-all toggle against the shared SelectionManager.
 */
package app.clean

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.account.model.Selection
import app.ad.functional.DownloadInfo
import app.clean.tx.selection.SelectionManager
import app.tracking.viewmodel.TrackerViewModel
import com.app.clean.fragment.CleanPageController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaCleanPageTest {
    /**
     * A day is 86,400,000 ms; the L keeps this a Long, since 400 days is 34,560,000,000 ms and
     * would overflow an Int.
     */
    private val day = 24 * 60 * 60 * 1000L
    private val now = System.currentTimeMillis()
    /**
     * Each item has a distinct age and size, so any wrong order or miscounted item shows up in the
     * asserts.
     */
    private val old = DownloadInfo(title = "old", timestamp = now - 400 * day, size = 3)
    private val month = DownloadInfo(title = "month", timestamp = now - 10 * day, size = 1)
    private val week = DownloadInfo(title = "week", timestamp = now - 1 * day, size = 2)

    private fun open(sort: Int): CleanPageController {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity, TrackerViewModel.TrackerViewModelFactory())[TrackerViewModel::class.java]
        // The items are given as week, old, month, so any other order in displayItems has to come
        // from the sort.
        model.mediaItems.value = listOf(week, old, month)
        // sortType is set before the page is added, so the page's first load already uses it.
        model.sortType = sort
        val page = CleanPageController.newInstance(arrayListOf(1), true, "")
        // the page's argument keys are hidden strings (all empty), so its three arguments share one key: the ids are kept
        page.arguments = Bundle().apply { putIntegerArrayList("", arrayListOf(1)) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun listsMediaByAgeBucketInTheChosenOrder() {
        // sort 2: oldest first; rows fall in the 7 / 30 / 365-day buckets in that order
        val page = open(2)
        // Three rows are bound, one per item, in the same oldest-first order.
        assertEquals(listOf("old", "month", "week"), page.displayItems.map { (it as DownloadInfo).title })
        assertEquals(3, page.mBinding.recyclerView.adapter!!.itemCount)

        // sort 4: newest first
        page.mModel.currentSort.value = 4
        assertEquals(listOf("week", "month", "old"), page.displayItems.map { (it as DownloadInfo).title })
    }

    @Test
    fun bucketHeadersExpandAndCollapse() {
        val page = open(0)
        // The header holds week as its only child.
        val header = Selection(true, 1, listOf(week))
        page.displayItems.clear()
        page.displayItems.add(header)
        // Invoking with false collapses the header, so the list keeps the header alone; invoking
        // with true inserts the child right after the header at position 0.
        app.clean.fragment.ListSelectionLambda(page).invoke(false, header, 0)
        assertEquals(listOf<Any>(header), page.displayItems)
        app.clean.fragment.ListSelectionLambda(page).invoke(true, header, 0)
        assertEquals(listOf<Any>(header, week), page.displayItems)
    }

    @Test
    fun selectAllSelectsEveryItemAndSecondTapClears() {
        val page = open(0)
        // Clearing the shared selection first is what makes the counts of 3 and 0 exact.
        SelectionManager.instance.clearSelection()
        page.mBinding.selectAllButton.performClick()
        // The first tap selects all three items; the second tap clears the selection back to zero.
        assertEquals(3, SelectionManager.instance.selectedItems.size)
        assertTrue(page.selectMode)
        page.mBinding.selectAllButton.performClick()
        assertEquals(0, SelectionManager.instance.selectedItems.size)
    }
}
