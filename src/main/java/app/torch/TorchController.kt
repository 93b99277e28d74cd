/*
 * Switches the camera torch on and off, with a shared flag, torchOn, that records the last
 * requested state. From API 23 it calls CameraManager.setTorchMode on a camera id string decoded
 * at runtime. Below that, turnOn scans system features and turnOff throws. turnOn fetches the
 * manager itself, so turnOff needs an earlier turnOn before it can reach cameraManager.
 */
package app.torch

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import app.crypto.codec.XorBase64Decoder
import app.progress.context.getApplicationContext2
import kotlin.jvm.internal.Intrinsics
import lib.strings.StringDecoder

object TorchController {
    @JvmField
    var torchOn=false
    /**
     * Because this is lateinit, reading it before initCameraManager runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cameraManager: CameraManager

    /** Whether the torch is lit, as the tool rows read it. */
    val isTorchOn: Boolean get() = torchOn


    @JvmStatic
    fun turnOn() {
        initCameraManager()
        if (!torchOn) {
            if(Build.VERSION.SDK_INT>=23){
                try {
                    cameraManager.setTorchMode(StringDecoder.decode(byteArrayOf(),247), true);  // 开启
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }else{
                val mPackageManager = getApplicationContext2().packageManager
                val mFeatureList = mPackageManager.systemAvailableFeatures
                for (mFeature in mFeatureList) {
                    // Throws as soon as a system feature's name matches the decoded string; if
                    // none matches, the loop simply ends.
                    if (StringDecoder.decode(byteArrayOf(),3) == mFeature.name) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(byteArrayOf(),165))
                    }
                }
            }
            torchOn=true
        }
    }

    @JvmStatic
    fun turnOff() {
        if(torchOn){
            if(Build.VERSION.SDK_INT<23){
                // Below API 23, turning off always throws while the flag is set, so torchOn stays
                // true.
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(byteArrayOf(),218))
            }else{
                try {
                    cameraManager.setTorchMode(StringDecoder.decode(byteArrayOf(),229), false)
                }catch (e: CameraAccessException){
                    e.printStackTrace();
                }

            }
            torchOn=false
        }
    }

    @JvmStatic
    fun initCameraManager(){
        torchOn=false
        // Looks the service up by a decoded name first, and falls back to the class-based lookup
        // when that returns null. The cast throws if the result is not a CameraManager.
        cameraManager=((getApplicationContext2().getSystemService(StringDecoder.decode(byteArrayOf(),81)) ?: getApplicationContext2().getSystemService(CameraManager::class.java)) as CameraManager)
    }
}
