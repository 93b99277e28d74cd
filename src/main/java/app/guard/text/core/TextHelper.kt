/*
 * Turns the given bytes into UTF-8 text and adds it to a builder or a value, ignoring key.
 * setColorSpan colors a range of a Spannable.
 */
package app.guard.text.core

import android.text.Spannable
import android.text.style.ForegroundColorSpan

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object TextHelper {
    /**
     * Appends the text, then value's string form, so a null value appends "null".
     */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    /**
     * A null value likewise adds "null" after the text.
     */
    @JvmStatic
    fun appendDecodedAndFinish(bytes: ByteArray, key: Int, value: Any?): String =
        String(bytes, Charsets.UTF_8) + value

    @JvmStatic
    fun setColorSpan(what: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        // The span covers start up to end; flags set how it behaves when text is inserted at its
        // edges.
        text.setSpan(ForegroundColorSpan(what), start, end, flags)
    }
}
