/*
 * Builds the Wi-Fi home layout after registering two scenes on ScenesManager and storage stats for
 * the external directory. It then refreshes the type-8 cell through refreshItem and reloads the
 * layout from a fresh WifiComponent. The check is that the cell's updateTime carries over and that
 * count drops by one.
 */
package app.home

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.home.viewmodel.BaseHomeViewModel
import app.home.viewmodel.loadHomeData
import app.scenes.landing.PhoneSpeedScenes
import app.scenes.landing.UninstallCleanScenes
import app.wifi.data.WifiComponent
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import android.os.Environment

/** The Wi-Fi home's layout: a cell per registered scene; a cell the user ran keeps its time for the next start. */
@RunWith(RobolectricTestRunner::class)
class HomeLayoutStoreTest {
    @Test
    fun aRunCellIsKeptAndNoLongerCountedAsToDo() {
        // ShadowStatFs takes these as block count, free blocks and available blocks for that path.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 400, 400)
        ScenesManager.getInstance().addScene(PhoneSpeedScenes())
        ScenesManager.getInstance().addScene(UninstallCleanScenes())
        val vm = BaseHomeViewModel(WifiComponent())
        runBlocking { loadHomeData(vm) }
        val layout = vm.resultLiveData.value!!
        val todo = layout.count
        // At least the two registered scenes are counted as to do, and types 1 and 8 are among the
        // bottom items.
        assertTrue(todo >= 2 && layout.bottomItems!!.map { it.type }.containsAll(listOf(1, 8)))
        val cell = layout.cells.first { it.type == 8 }
        // refreshItem needs an adapter; this one has no items and never creates holders, so only
        // the view model's side of the refresh runs.
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(p: android.view.ViewGroup, t: Int) = throw UnsupportedOperationException()
            override fun onBindViewHolder(h: RecyclerView.ViewHolder, p: Int) {}
            override fun getItemCount() = 0
        }
        vm.refreshItem(adapter, layout.cells.indexOf(cell), cell)
        shadowOf(Looper.getMainLooper()).idle()
        // the next start reads the kept layout: the cell has its time, one cell less is left to do
        val again = runBlocking { WifiComponent().loadHome() }
        assertEquals(cell.updateTime, again.cells.first { it.type == 8 }.updateTime)
        assertEquals(todo - 1, again.count)
    }
}
