package base.utils.android.ui

import android.content.Context

/** Sizes in dp turned into pixels of the given context's screen. */
object CloseFinallyHelper {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = app.util.ext.dpToPx(context, dp)

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = app.util.ext.floatToInt(dpToPxFloat(context, dp))

    @JvmStatic
    fun dpToPxFloat(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
}
