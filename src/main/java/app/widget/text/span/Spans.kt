package app.widget.text.span

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/** Sets a text style (Typeface.BOLD…) on [start, end) of [s]. */
fun setStyleSpan(style: Int, s: SpannableString, start: Int, end: Int, flags: Int) {
    s.setSpan(StyleSpan(style), start, end, flags)
}

/** Sets a text colour on [start, end) of [s]. */
fun setColorSpan(color: Int, s: SpannableString, start: Int, end: Int, flags: Int) {
    s.setSpan(ForegroundColorSpan(color), start, end, flags)
}
