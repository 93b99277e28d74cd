package app.lib.text.span

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object ArgMap {
    @JvmStatic
    fun setColorSpan(what: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(ForegroundColorSpan(what), start, end, flags)
    }

    @JvmStatic
    fun setStyleSpan(what: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(StyleSpan(what), start, end, flags)
    }
}
