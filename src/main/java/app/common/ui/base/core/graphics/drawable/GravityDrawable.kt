package app.common.ui.base.core.graphics.drawable

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.view.Gravity

/** Draws [drawable] at its own height, placed in its bounds by [gravity] (the whole bounds when it has no height). */
class GravityDrawable(drawable: Drawable) : InsetDrawable(drawable, 0) {
    var gravity: Int = Gravity.FILL

    override fun onBoundsChange(bounds: Rect) {
        val inner = Rect()
        val height = drawable?.intrinsicHeight ?: -1
        Gravity.apply(gravity, bounds.width(), if (height > 0) height else bounds.height(), bounds, inner)
        drawable?.bounds = inner
    }
}
