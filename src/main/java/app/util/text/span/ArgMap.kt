/*
 * Helpers for labelled text, display metrics and colour spans. The append methods add UTF-8 text
 * from a byte array to the caller's builder, sometimes followed by a value, and then return either
 * the builder for more chaining or its full text. displayMetricsOf makes a reflective call named
 * by the byte text on a Resources object. setColorSpan colours a range of a Spannable.
 */
package app.util.text.span

import app.util.reflect.call.core.invokeByName

import android.content.res.Resources
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object ArgMap {
    @JvmStatic
    fun appendLabelAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    /**
     * Returns the same builder, not a String, so callers can keep appending before they build.
     */
    @JvmStatic
    fun appendLabelAndNumber(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun appendTextAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun appendTextAndNumber(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)

    /**
     * If the named call returns anything other than DisplayMetrics, null included, the as? cast
     * yields null and Resources.displayMetrics is used instead.
     */
    @JvmStatic
    fun displayMetricsOf(bytes: ByteArray, key: Int, value: Resources): DisplayMetrics =
        invokeByName(value, String(bytes, Charsets.UTF_8)) as? DisplayMetrics ?: value.displayMetrics

    @JvmStatic
    fun setColorSpan(what: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        // The range [start, end) and the flags go unchanged to setSpan.
        text.setSpan(ForegroundColorSpan(what), start, end, flags)
    }
}
