/*
 * Draws one solid rectangle over its bounds with a single Paint. color, alpha and the color filter
 * all write into that paint and show from the next draw on. Its height comes from the size given,
 * while its width comes from the bounds it is handed.
 */
package app.ui.dialog.widget.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A divider line [size] pixels high, filled with [color]. */
class ConsoleDecorationPaint(private val size: Int) : Drawable() {
    private val paint = Paint()
    var color: Int
        get() = paint.color
        set(value) { paint.color = value }

    override fun draw(canvas: Canvas) = canvas.drawRect(bounds, paint)
    override fun getIntrinsicHeight(): Int = size
    override fun setAlpha(alpha: Int) { paint.alpha = alpha }
    override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
