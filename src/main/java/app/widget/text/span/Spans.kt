package app.widget.text.span

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

<<<<<<< HEAD
/** Sets a text style (Typeface.BOLD…) on [start, end) of [s]. */
fun setStyleSpan(style: Int, s: SpannableString, start: Int, end: Int, flags: Int) {
    s.setSpan(StyleSpan(style), start, end, flags)
}

/** Sets a text colour on [start, end) of [s]. */
fun setColorSpan(color: Int, s: SpannableString, start: Int, end: Int, flags: Int) {
    s.setSpan(ForegroundColorSpan(color), start, end, flags)
=======
/** Colours the range [start, end) of [text]. */
fun setColorSpan(color: Int, text: SpannableString, start: Int, end: Int, flags: Int) {
    text.setSpan(ForegroundColorSpan(color), start, end, flags)
}

/** Gives the range [start, end) of [text] a typeface style (bold, italic). */
fun setStyleSpan(style: Int, text: SpannableString, start: Int, end: Int, flags: Int) {
    text.setSpan(StyleSpan(style), start, end, flags)
>>>>>>> 8ed4b38ec3338dde16aa0a3cf7281da7d2252b9a
}
