/*
 * Checks that TextScaler and AutoTextSizer resize text by the mode held in the ScaleModel
 * singleton. Each view is scaled from the size it had when it was hooked up.
 */
package app.tools

import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.sdk.module.core.scale.ScaleModel
import app.textscale.TextScaler
import app.textsize.AutoTextSizer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextScaleTest {
    @Test
    fun scaledViewsFollowTheScaleMode() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        // Pixel units make textSize equal these numbers whatever the screen density.
        val single = TextView(activity).apply { setTextSize(TypedValue.COMPLEX_UNIT_PX, 20f) }
        val inTree = TextView(activity).apply { setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f) }
        val root = LinearLayout(activity).apply { addView(single); addView(inTree) }
        activity.setContentView(root)

        val scaler = TextScaler(single, activity, null, 0)
        scaler.register()
        // stored mode unknown -> mode 2 (1.2)
        assertEquals(24f, single.textSize, 0.01f)

        AutoTextSizer().attach(inTree)
        assertEquals(12f, inTree.textSize, 0.01f)

        ScaleModel.getInstance().modeLive.value = 3
        // Mode 3 gives 20 × 1.3 = 26 rather than 24 × 1.3, so scaling does not compound on the
        // already scaled size. Mode 1 then brings both views back to their base sizes.
        assertEquals(26f, single.textSize, 0.01f)
        assertEquals(13f, inTree.textSize, 0.01f)

        ScaleModel.getInstance().modeLive.value = 1
        assertEquals(20f, single.textSize, 0.01f)
        assertEquals(10f, inTree.textSize, 0.01f)
    }
}
