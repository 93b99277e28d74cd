package app.ui.drawable

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A plain background of one colour; its corners are rounded by [setCornerRadius]. */
class GuideBackgroundDrawable(context: Context?, color: Int) : GradientDrawable() {
    init {
        setColor(color)
    }
}
