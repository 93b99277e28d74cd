package lib.ext.ui

import android.content.res.Resources

/** dp to pixels, rounded. */
val Float.toPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
