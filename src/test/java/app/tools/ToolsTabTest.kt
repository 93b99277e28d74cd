/*
 * Starts the whole program and switches the home screen to its Tools tab. It compares the grid
 * with ToolsViewModel's list. It then taps the torch cell twice, checking both of the app's torch
 * flags and the camera's torch mode each time.
 */
package app.tools

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.core.scenes.ui.scenes.model.tools.torch.TorchHelper
import app.feed.model.ContentItem
import app.main.MainActivity
import app.tools.viewmodel.SettingsHelper
import app.tools.viewmodel.ToolsViewModel
import cn.vxandroidqgx.enctsalloy.Starter
import com.vellafen.sceneslib.ui.scenes.model.tools.ToolsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager

/** From the program's start, the home's Tools tab shows the tools grid; a tap on the torch cell switches the torch. */
@RunWith(RobolectricTestRunner::class)
class ToolsTabTest {
    @Test
    fun theToolsTabListsTheToolsAndTheTorchCellSwitchesTheTorch() {
        val cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
        // A camera with a flash is registered first, so the torch has a device to switch.
        val flash = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        Shadow.extract<ShadowCameraManager>(cameras).addCamera("0", flash)

        val home = Starter.start(null) as MainActivity
        // Finds the tab by its label rather than its position; first throws if no tab reads Tools.
        val index = (0 until home.tabLayout.tabCount).first { home.tabLayout.getTabAt(it)!!.text == "Tools" }
        home.tabLayout.getTabAt(index)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        // The first resumed fragment must be the Tools page; otherwise the cast fails.
        val page = home.supportFragmentManager.fragments.first { it.isResumed } as ToolsFragment

        // the grid holds the view model's tools, in its order
        val model = ViewModelProvider(home).get(ToolsViewModel::class.java)
        val grid = page.mBinding.recyclerView
        assertEquals(model.items.value!!.items!!.map { it.type }, page.adapter.items.map { (it as ContentItem).type })
        assertEquals(8, grid.adapter!!.itemCount)

        // Without a measure and layout pass, the RecyclerView binds no holders and
        // findViewHolderForAdapterPosition returns null.
        grid.measure(1080, 1920); grid.layout(0, 0, 1080, 1920)
        // The torch cell is found by its type, 511, not by a fixed position in the grid.
        val torch = page.adapter.items.indexOfFirst { (it as ContentItem).type == 511 }
        val cell = grid.findViewHolderForAdapterPosition(torch)!!.itemView
        cell.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(SettingsHelper.TorchController.getTorchOn() && TorchHelper.isTorchOn)
        assertTrue(Shadow.extract<ShadowCameraManager>(cameras).getTorchMode("0"))

        // The second tap must undo the first: both app flags and the camera's torch mode go back
        // off.
        grid.findViewHolderForAdapterPosition(torch)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(SettingsHelper.TorchController.getTorchOn() || TorchHelper.isTorchOn)
        assertFalse(Shadow.extract<ShadowCameraManager>(cameras).getTorchMode("0"))
    }
}
