package app.ui.base

import android.content.res.Resources

/** The screen's size in pixels. */
object ScreenMetrics {
    val screenWidth: Int
        get() = screenWidth()

    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /** A dialog's width: the screen less 36dp each side. */
    fun dialogWidth(): Int = screenWidth() - (72 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** A dialog's height: as tall as its content. */
    fun wrapHeight(): Int = android.view.ViewGroup.LayoutParams.WRAP_CONTENT

    /** A dialog's height: as tall as its content. */
    fun dialogHeight(): Int = wrapHeight()

    /** The gap between the items of a list of chips: 8dp. */
    fun itemSpacing(): Int = (8 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** A flow page's window inset on each side: 36dp, as a dialog's. */
    fun inset(): Int = (36 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    val pagingValue: Int
        get() = inset()
}
