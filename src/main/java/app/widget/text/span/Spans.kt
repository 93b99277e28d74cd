package app.widget.text.span

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/** Colours the range [start, end) of [text]. */
fun setColorSpan(color: Int, text: SpannableString, start: Int, end: Int, flags: Int) {
    text.setSpan(ForegroundColorSpan(color), start, end, flags)
}

/** Gives the range [start, end) of [text] a typeface style (bold, italic). */
fun setStyleSpan(style: Int, text: SpannableString, start: Int, end: Int, flags: Int) {
    text.setSpan(StyleSpan(style), start, end, flags)
}
