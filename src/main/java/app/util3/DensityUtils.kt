/*
 * Converts dp to whole pixels using the display density of the component's context, rounding to
 * the nearest pixel.
 */
package app.util3

import android.util.DisplayMetrics
import app.core.di.baseAppComponent

object DensityUtils {
    fun dpToPx(dp: Float): Int {
        val component = baseAppComponent
        val context = component.context
        val resources = context.resources
        val metrics: DisplayMetrics = resources.displayMetrics
        // For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (dp * metrics.density + 0.5f).toInt()
    }
}
