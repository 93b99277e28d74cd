/*
 * Appends UTF-8 text read from byte arrays to a builder or starts a new builder with it. It also
 * gets a Resources' DisplayMetrics through invokeByName, with a name read the same way.
 */
package app.text.outline.core.impl

import app.util.reflect.call.core.invokeByName

import android.content.res.Resources
import android.util.DisplayMetrics

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object AlphaAnimator {
    @JvmStatic
    fun appendText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun buildString(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    /**
     * Uses invokeByName's result only if it is a DisplayMetrics; any other result, null included,
     * falls back to value.displayMetrics.
     */
    @JvmStatic
    fun metricsOf(bytes: ByteArray, key: Int, value: Resources): DisplayMetrics =
        invokeByName(value, String(bytes, Charsets.UTF_8)) as? DisplayMetrics ?: value.displayMetrics

    /**
     * The new builder starts out holding the decoded text.
     */
    @JvmStatic
    fun newBuilder(bytes: ByteArray, key: Int, value: Any?): StringBuilder =
        StringBuilder(String(bytes, Charsets.UTF_8))
}
