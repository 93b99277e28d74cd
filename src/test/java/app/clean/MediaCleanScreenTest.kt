/*
 * Drives the media clean host activity under Robolectric. Each test opens it through openScreen
 * with a page number in the intent, then inspects three things: the fragment in R.id.container,
 * the activity-scoped TrackerViewModel and the SelectionManager singleton. openScreen sets
 * arguments on list fragments just before they are created, clears the selection, runs the
 * lifecycle and drains the main looper, so assertions see a settled screen. Tests that need rows
 * put a Section into a fresh DataCache.instance before opening, and doc writes real files so sizes
 * and deletion can be observed.
 */
package app.clean

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.ad.functional.DownloadInfo
import app.ad.functional.Section
import app.clean.fragment.DocumentCleanFragment
import app.clean.fragment.DocumentSortFragment
import app.clean.fragment.ImageCleanFragment
import app.clean.tx.selection.SelectionManager
import app.cylelor.CyleLorActivity
import app.tracking.viewmodel.TrackerViewModel
import cn.vxandroidqgx.enctsalloy.R
import com.app.clean.fragment.CleanPageController
import com.common.core.data.cache.memory.DataCache
import com.vellafen.module.cyleLor.VideoCleanFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The media clean screen (route /mc/activity/cyleLor): the page its intent names, and the document page's jobs. */
@RunWith(RobolectricTestRunner::class)
class MediaCleanScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Milliseconds in one day; file ages below are multiples of it, so 40 * day dates a file 40
     * days before now.
     */
    private val day = 24 * 60 * 60 * 1000L

    /**
     * Writes a zero-filled file of size bytes, so file.length() equals size. Returns a row
     * timestamped age milliseconds in the past, with the name in title, subtitle and mimeType, so
     * assertions can read titles directly.
     */
    private fun doc(name: String, size: Int, age: Long): DownloadInfo {
        val file = File(context.filesDir, name).apply { writeBytes(ByteArray(size)) }
        return DownloadInfo(title = name, subtitle = name, mimeType = name, path = file.path, size = file.length(), timestamp = System.currentTimeMillis() - age)
    }

    /**
     * Shorthand for tests that need only the started activity, not its controller.
     */
    private fun open(track: Int): CyleLorActivity = openScreen(track).get()

    /** Opens the screen on page [track], from [state] if given; the intent's and the pages' argument keys are hidden (empty), so one key holds each. */
    private fun openScreen(track: Int, state: Bundle? = null): ActivityController<CyleLorActivity> {
        // The page number is in the intent before setup, so the activity has it on its first
        // create.
        val controller = Robolectric.buildActivity(CyleLorActivity::class.java, Intent(context, CyleLorActivity::class.java).putExtra("", track))
        // Registered before setup with recursive set to true, so fragments nested inside the page
        // also get their arguments before their own create runs.
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, state: Bundle?) {
                // List controllers get a one-element list. Document sort pages get the five values
                // 0, 1, 2, 4 and 8, and the document test later pushes 4 and 8 through
                // model.counter.
                if (f is CleanPageController) f.arguments = Bundle().apply { putIntegerArrayList("", arrayListOf(1)) }
                if (f is DocumentSortFragment) f.arguments = Bundle().apply { putIntegerArrayList("", arrayListOf(0, 1, 2, 4, 8)) }
            }
        }, true)
        // The selection is a process-wide singleton; clearing it keeps one test's picks out of the
        // next screen.
        SelectionManager.instance.clearSelection()
        // With a saved bundle the activity takes its restore path, as the platform does when it
        // recreates an activity.
        if (state == null) controller.setup() else controller.setup(state)
        // Runs posted work such as pending fragment transactions and LiveData dispatches before
        // the caller inspects the screen.
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    /**
     * Returns whatever fragment occupies R.id.container, or null when none is attached.
     */
    private fun page(activity: CyleLorActivity) = activity.supportFragmentManager.findFragmentById(R.id.container)

    @Test
    fun opensThePageItsIntentNames() {
        // Intent values 2, 3 and 4 open the image, video and document pages respectively.
        assertTrue(page(open(2)) is ImageCleanFragment)
        assertTrue(page(open(3)) is VideoCleanFragment)
        assertTrue(page(open(4)) is DocumentCleanFragment)
        val activity = open(2)
        // The same number is kept on the shared model as mode, so every fragment using that model
        // sees which page was opened.
        assertEquals(2, ViewModelProvider(activity)[TrackerViewModel::class.java].mode)
    }

    @Test
    fun aRecreatedScreenShowsOnlyThePageItGotBack() {
        // Runs a first screen through pause and stop and saves its state into the bundle, as the
        // system does before it may kill an activity.
        val state = Bundle().also { openScreen(2).pause().stop().saveInstanceState(it) }
        val screen = openScreen(2, state)
        // Exactly one fragment with the container id shows the restored page is not joined by a
        // second one added by the create path.
        assertEquals(1, screen.get().supportFragmentManager.fragments.count { it.id == R.id.container })
    }

    @Test
    fun aListPageThatLeavesTheScreenStopsFollowingItsModel() {
        val activity = open(3)
        // single() also asserts that the video page holds exactly one list controller.
        val list = activity.supportFragmentManager.fragments.filterIsInstance<CleanPageController>().single()
        activity.supportFragmentManager.beginTransaction().remove(list).commitNow()
        // After removal the activity-scoped model's sort LiveData has no observers left, so the
        // removed list no longer receives sort changes.
        assertFalse(ViewModelProvider(activity)[TrackerViewModel::class.java].currentSort.hasObservers())
    }

    @Test
    fun videoPageListsSortsAndSelectsTheGroupItOpensWith() {
        val small = doc("small-old.mp4", 10, 40 * day)
        val big = doc("big-new.mp4", 300, 1 * day)
        val mid = doc("mid.mp4", 100, 2 * day)
        // The cache is replaced before open because the page reads its section while it is
        // created; the test sets it back to null at the end.
        DataCache.instance = DataCache().apply { put("", Section(title = "videos", items = mutableListOf(small, big, mid))) }
        val activity = open(3)
        val list = activity.supportFragmentManager.fragments.filterIsInstance<CleanPageController>().single()
        fun listed() = list.displayItems.filterIsInstance<DownloadInfo>().map { it.title }
        // With no sort chosen yet, rows keep the section's insertion order.
        assertEquals(listOf("small-old.mp4", "big-new.mp4", "mid.mp4"), listed())

        // the second sort tab's entries: newest first, then smallest first (rows stay grouped by age)
        val second = (page(activity) as VideoCleanFragment).mBinding.tabLayout.getTabAt(1)!!.customView as com.vellafen.module.widget.TxTab
        // Invoking the entry's listener runs the same path a tap on that entry would.
        second.tab!!.items[0].listener()
        // Newest first: big-new is 1 day old, mid 2 days and small-old 40 days.
        assertEquals(listOf("big-new.mp4", "mid.mp4", "small-old.mp4"), listed())
        second.tab!!.items[1].listener()
        // Smallest first: 10, 100 and 300 bytes give small-old, mid, big-new.
        assertEquals(listOf("small-old.mp4", "mid.mp4", "big-new.mp4"), listed())

        // Select-all puts every listed row into the shared SelectionManager; the result is
        // compared as a set because the order of picks is not asserted.
        list.mBinding.selectAllButton.performClick()
        assertEquals(setOf(small, big, mid), SelectionManager.instance.selectedItems.toSet())
        // Both singletons are reset so the next test sees neither these files nor these picks.
        SelectionManager.instance.clearSelection()
        DataCache.instance = null
    }

    @Test
    fun documentPageListsSortsSharesAndDeletes() {
        val old = doc("old.pdf", 10, 100 * day)
        val new = doc("new.txt", 20, 1 * day)
        // The two files differ in age (100 days against 1 day) and in size (10 against 20 bytes),
        // so each sort puts them in a definite order.
        DataCache.instance = DataCache().apply { put("", Section(title = "documents", items = mutableListOf(old, new))) }
        val activity = open(4)
        // The document page's lists are DocumentSortFragment instances. The first shows both
        // files, compared as a set because no sort has been applied yet.
        val lists = activity.supportFragmentManager.fragments.filterIsInstance<DocumentSortFragment>()
        val first = lists.first()
        assertEquals(setOf("old.pdf", "new.txt"), first.displayItems.filterIsInstance<DownloadInfo>().map { it.title }.toSet())

        // sort entries: 4 and 8 give opposite orders
        val model = ViewModelProvider(activity)[TrackerViewModel::class.java]
        // A value pushed through the model's counter reorders the lists following it. Only the
        // relation between 4 and 8 is asserted, not which file leads.
        model.counter.update(4)
        val four = first.displayItems.filterIsInstance<DownloadInfo>().map { it.title }
        model.counter.update(8)
        assertEquals(four.reversed(), first.displayItems.filterIsInstance<DownloadInfo>().map { it.title })

        // the file-kind menu's fourth entry (FourthOptionAction) reports and picks kind 256
        (page(activity) as DocumentCleanFragment).tabs[2].tab!!.items[3].listener()
        // The counter holds the last value pushed, so 256 shows the menu entry wrote through the
        // same model the sort values use.
        assertEquals(256, model.counter.value)

        // share one selected file: a chooser opens
        val docs = page(activity) as DocumentCleanFragment
        // The shared row needs a content Uri, so a copy of the new file's row gets a file Uri
        // built from its path.
        SelectionManager.instance.updateSelection(listOf(new.copy(contentUri = android.net.Uri.fromFile(File(new.path)))), false)
        docs.mBinding.shareButton.performClick()
        // The share button starts an ACTION_CHOOSER intent, which Robolectric records instead of
        // launching.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)

        // delete the selected file after the confirm dialog
        SelectionManager.instance.clearSelection()
        SelectionManager.instance.updateSelection(listOf(old), false)
        docs.mBinding.deleteButton.performClick()
        // This idle lets the confirm dialog appear; the idle after the positive click runs the
        // deletion that click posts.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Deletion removes the file from disk, drops its row from the model's section and empties
        // the selection, and all three are checked.
        assertFalse(File(old.path).exists())
        assertEquals(listOf(new), model.section!!.items)
        assertTrue(SelectionManager.instance.selectedItems.isEmpty())
    }

    @Test
    fun aDocumentRowsBoxPicksAndDropsItsFile() {
        val one = doc("one.txt", 30, 2 * day)
        DataCache.instance = DataCache().apply { put("", Section(title = "documents", items = mutableListOf(one))) }
        val list = open(4).supportFragmentManager.fragments.filterIsInstance<DocumentSortFragment>().first()
        val rows = DocumentSortFragment.getBinding(list).recyclerView
        // The RecyclerView is measured and laid out at a fixed 1080x1920 size because it creates
        // no view holders before layout.
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        // The position comes from displayItems, which may hold rows other than files, so the
        // file's index is looked up rather than assumed.
        val position = list.displayItems.indexOf(one)
        val box = rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(R.id.action_view)
        // The same box toggles: the first click adds the file to the selection and the second
        // removes it.
        box.performClick()
        assertEquals(listOf(one), SelectionManager.instance.selectedItems.toList())
        box.performClick()
        assertTrue(SelectionManager.instance.selectedItems.isEmpty())
    }
}
