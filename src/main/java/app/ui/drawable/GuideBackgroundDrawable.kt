package app.ui.drawable

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** Plain rounded background of a dialog window. */
class GuideBackgroundDrawable(context: Context?, color: Int) : GradientDrawable() {
    init {
        setColor(color)
    }

    fun setCornerRadius(radius: Int) {
        cornerRadius = radius.toFloat()
    }
}
