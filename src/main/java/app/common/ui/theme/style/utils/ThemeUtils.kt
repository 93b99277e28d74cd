package app.common.ui.theme.style.utils

import android.content.Context
import android.util.TypedValue

/** The theme's colours as resources: [getBgRes] is the resource of the theme's primary colour, the pages' header background. */
object ThemeUtils {
    fun getBgRes(context: Context): Int {
        val value = TypedValue()
        val found = context.theme.resolveAttribute(android.R.attr.colorPrimary, value, true)
        return if (found && value.resourceId != 0) value.resourceId else android.R.color.transparent
    }
}
