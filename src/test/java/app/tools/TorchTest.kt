/*
 * Checks that TorchController switches the torch of a camera registered with Robolectric's camera
 * manager. Its own torchOn flag must stay in step with the torch mode the shadow records.
 */
package app.tools

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import org.robolectric.RuntimeEnvironment
import app.torch.TorchController
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class TorchTest {
    @Test
    fun turnsTheCameraTorchOnAndOff() {
        val cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
        // the camera id is a hidden string, empty here
        Shadow.extract<ShadowCameraManager>(cameras).addCamera("", ShadowCameraCharacteristics.newCameraCharacteristics())

        TorchController.turnOn()
        assertTrue(TorchController.torchOn)
        // getTorchMode reads what was last set for this camera through CameraManager.setTorchMode.
        assertTrue(Shadow.extract<ShadowCameraManager>(cameras).getTorchMode(""))

        TorchController.turnOff()
        // Turning off must clear the controller's flag as well as the camera's torch mode.
        assertFalse(TorchController.torchOn)
        assertFalse(Shadow.extract<ShadowCameraManager>(cameras).getTorchMode(""))
    }
}
