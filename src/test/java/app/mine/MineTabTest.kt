package app.mine

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.clean.tx.list.CleanItemList
import app.clean.tx.list.MenuItem
import app.core.module.mine.R
import app.main.MainActivity
import app.store.LazyStore
import cn.vxandroidqgx.enctsalloy.Starter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** From the program's start, the home's "Me" tab shows the menu the store keeps; a click on a row clears its badge. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    private val store = LazyStore().store

    @After
    fun emptyTheMenu() {
        store.save(CleanItemList(mutableListOf(), 0L))
    }

    @Test
    fun theMeTabShowsTheKeptMenuAndAClickClearsTheBadge() {
        val home = Starter.start(null) as MainActivity
        // the list is kept under a hidden (empty) key that the start's other stores share: keep it once the start is done
        store.save(CleanItemList(mutableListOf(MenuItem(3, "Idioms", iconUrl = "x", badgeCount = 2), MenuItem(4, "Settings")), 1L))
        val index = (0 until home.tabLayout.tabCount).first { home.tabLayout.getTabAt(it)!!.text == "Me" }
        home.tabLayout.getTabAt(index)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val page = home.supportFragmentManager.fragments.first { it.isResumed } as MineFragment
        val list = page.requireView() as RecyclerView
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Idioms", row.findViewById<TextView>(R.id.titleView).text.toString())

        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the badge is cleared and kept; the idiom game is off in the (empty) online config, so a toast says so
        assertEquals(0, store.load()!!.items[0].badgeCount)
        assertNotNull(ShadowToast.getLatestToast())
    }
}
