package app.base.core.util.display.metrics

import android.content.res.Resources

/** Screen measures the ad boxes use. */
object ScreenMetrics {
    /** The side margin of a box inside a page's text: 16 dp, in pixels. */
    fun sidePadding(): Int = (16f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
