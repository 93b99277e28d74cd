/*
 * Full-screen variant of the fragment container activity, opened through its router path. Window
 * setup first hands the decor view and the value 5638 to a helper call. On Android P and later it
 * then lets the layout extend into the display cutout along the short edges.
 */
package app.container2

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import app.container.FragmentContainerActivity
import app.crypto.reflect.AlphaAnimator.ArgMap
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/activity/container_full")
class FullscreenContainerActivity : FragmentContainerActivity() {
    override fun setupWindow(savedInstanceState: Bundle?) {
        window.apply {
            // Encoded call on the decor view with the flag value 5638.
            ArgMap.invokeWithInt(byteArrayOf(), 136, decorView, 5638)
            // The cutout mode field only exists from API 28, so older devices skip this block.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = attributes
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // Writing the params back through the setter applies the change to the window,
                // which editing the fetched object alone does not do.
                attributes = lp
            }
        }
    }
}
