package app.core.scenes.ui.scenes.model.tools.torch

import android.hardware.camera2.CameraManager
import app.tools.viewmodel.SettingsHelper

/** The tools page's torch: its shown state and camera service; [release] switches a lit torch off. */
object TorchHelper {
    var isTorchOn = false
    var cameraManager: CameraManager? = null

    fun release() {
        if (SettingsHelper.TorchController.getTorchOn()) SettingsHelper.TorchController.turnOff()
        isTorchOn = false
    }
}
