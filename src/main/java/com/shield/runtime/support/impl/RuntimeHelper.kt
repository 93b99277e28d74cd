/*
 * Helpers that read their byte array as UTF-8 text and use it. The append methods add that text to
 * the caller's builder, then add the value if one is given. finishToString appends only the text
 * and returns the whole string. displayMetrics hands the text to invokeByName on the Resources.
 */
package com.shield.runtime.support.impl

import app.util.reflect.call.core.invokeByName

import android.content.res.Resources
import android.util.DisplayMetrics

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object RuntimeHelper {
    @JvmStatic
    fun appendInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun appendString(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun appendValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)

    /**
     * A result that is not a DisplayMetrics, null included, falls back to the Resources' own
     * displayMetrics.
     */
    @JvmStatic
    fun displayMetrics(bytes: ByteArray, key: Int, value: Resources): DisplayMetrics =
        invokeByName(value, String(bytes, Charsets.UTF_8)) as? DisplayMetrics ?: value.displayMetrics

    @JvmStatic
    fun finishToString(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()
}
