package base.utils.android.ui

import android.content.Context

/** Sizes in dp turned into pixels of the given context's screen. */
object CloseFinallyHelper {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
