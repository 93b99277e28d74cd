package lib.core.util.helper

import android.content.Context

/** Size helper: dp to pixels. */
object CloseFinallyHelper {
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
