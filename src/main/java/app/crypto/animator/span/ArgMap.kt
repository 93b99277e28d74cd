package app.crypto.animator.span

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object ArgMap {
    @JvmStatic
    fun applyColorSpan(what: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(ForegroundColorSpan(what), start, end, flags)
    }

    @JvmStatic
    fun applyStyleSpan(what: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(StyleSpan(what), start, end, flags)
    }
}
