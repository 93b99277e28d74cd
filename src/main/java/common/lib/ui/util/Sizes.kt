package common.lib.ui.util

import android.content.Context

/** [dp] in pixels of this context's screen. */
fun Context.dpToPx(dp: Int): Int = app.util.ext.dpToPx(this, dp)
