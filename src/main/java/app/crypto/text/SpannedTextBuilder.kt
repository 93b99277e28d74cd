/*
 * Appends UTF-8 byte text to StringBuilders and sets a foreground-color or style span over a range
 * of a Spannable.
 */
package app.crypto.text

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object SpannedTextBuilder {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)

    /**
     * Returns everything in the builder, not only the part just appended.
     */
    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun setColorSpan(what: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(ForegroundColorSpan(what), start, end, flags)
    }

    /**
     * what is a Typeface style, for example Typeface.BOLD_ITALIC. Flags such as
     * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE set whether the span grows when text is inserted at its
     * edges.
     */
    @JvmStatic
    fun setStyleSpan(what: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(StyleSpan(what), start, end, flags)
    }
}
