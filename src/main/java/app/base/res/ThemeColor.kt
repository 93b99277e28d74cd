package app.base.res

import android.content.Context
import android.util.TypedValue

/** The theme's accent colour (colorAccent), the page's tint. */
fun Context.themeColor(): Int {
    val value = TypedValue()
    theme.resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)
    return value.data
}
