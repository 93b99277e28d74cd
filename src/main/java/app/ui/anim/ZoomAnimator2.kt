/*
 * Starts a zoom animation on a view through an AnimatorSetDriver bound to a LifecycleOwner.
 */
package app.ui.anim

import android.view.View
import app.animation.lifecycle.AnimatorSetDriver
import com.mc.cpyr.lib_common.utils.anim.AnimType
import androidx.lifecycle.LifecycleOwner

object ZoomAnimator2 {
    @JvmStatic
    fun startZoom(
        view: View,
        adLoader: LifecycleOwner,
        scale: Float = 1.0f,
        targetScale: Float = 1.1f,
        duration: Long = 1000L
    ) {
        val driver = AnimatorSetDriver(adLoader) { }
        // The three values go in the order scale, targetScale, scale, so with defaults they are
        // 1.0, 1.1, 1.0.
        driver.start(view, duration, scale, targetScale, scale)
    }
}
