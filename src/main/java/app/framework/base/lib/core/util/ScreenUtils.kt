/*
 * Reads pixel sizes from the system Resources' display metrics, so no Context is needed.
 */
package app.framework.base.lib.core.util

import android.content.res.Resources

/** The screen's size in pixels. */
object ScreenUtils {
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
