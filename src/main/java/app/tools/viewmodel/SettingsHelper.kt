/*
 * Switches the device torch through the camera service and remembers the state it last set.
 */
package app.tools.viewmodel

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import app.storage.util.AppContext

/** Device settings the tools list switches. */
object SettingsHelper {
    /** The camera's torch: on or off, through the camera service. */
    object TorchController {
        private var torchOn = false

        fun getTorchOn(): Boolean = torchOn

        fun turnOn() = setTorch(true)

        fun turnOff() = setTorch(false)

        private fun setTorch(on: Boolean) {
            val manager = AppContext.context.getSystemService(CameraManager::class.java)
            // Picks the first camera that reports a flash; on a device with none, this throws
            // IllegalStateException and nothing changes.
            val id = manager.cameraIdList.firstOrNull {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            } ?: throw IllegalStateException("no torch")
            manager.setTorchMode(id, on)
            // Set only after setTorchMode returns, so a failing call keeps the earlier state; only
            // calls made here change it.
            torchOn = on
        }
    }
}
