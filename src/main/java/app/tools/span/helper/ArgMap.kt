/*
 * Appends text read from UTF-8 bytes, then a value, to a caller's StringBuilder, and colors a
 * range of a Spannable.
 */
package app.tools.span.helper

import android.text.Spannable
import android.text.style.ForegroundColorSpan

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object ArgMap {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)

    /**
     * Like appendDecoded, but returns the finished String instead of the builder.
     */
    @JvmStatic
    fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun setColorSpan(what: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        // what is the ARGB color; the span runs from start to end, and flags takes one of
        // Spannable's SPAN_ constants.
        text.setSpan(ForegroundColorSpan(what), start, end, flags)
    }
}
