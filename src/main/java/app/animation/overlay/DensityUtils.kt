/*
 * Converts a length in density-independent pixels to pixels using the app context's display
 * metrics; for example, 8 dp at density 2.0 gives 16 px.
 */
package app.animation.overlay

import android.util.TypedValue
import app.core.di.AppComponentHolder

object DensityUtils {

    @JvmStatic
    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            AppComponentHolder.baseAppComponent.appContext.resources.displayMetrics
        )
    }
}
