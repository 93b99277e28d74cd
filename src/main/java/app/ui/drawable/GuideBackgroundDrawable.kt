package app.ui.drawable

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A dialog's plain background: one colour, optionally rounded. */
class GuideBackgroundDrawable(context: Context?, color: Int) : GradientDrawable() {
    init {
        setColor(color)
    }

    fun setCornerRadius(radius: Int) {
        cornerRadius = radius.toFloat()
    }
}
