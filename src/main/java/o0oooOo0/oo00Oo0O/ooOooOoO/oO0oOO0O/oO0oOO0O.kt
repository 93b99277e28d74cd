/*
 * Static helpers read their byte array as UTF-8 text and use it in one of four ways: they append
 * it, sometimes followed by a value, to a caller's StringBuilder; start a new builder with it; key
 * a one-entry HashMap with it; or pass it to invokeByName together with a target and an optional
 * argument. A builder that is passed in is changed in place.
 */
package o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O

import app.util.reflect.call.core.invokeByName

import android.content.res.Resources
import android.util.DisplayMetrics

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object oO0oOO0O {
    @JvmStatic
    fun OO000O(bytes: ByteArray, key: Int, value: Any?, value2: Float) {
        invokeByName(value, String(bytes, Charsets.UTF_8), value2)
    }

    /**
     * Returns the same builder it was given, so the caller can keep appending; for example,
     * builder "a", text "b" and value 3 give "ab3".
     */
    @JvmStatic
    fun OOo(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun Oooo0o(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun o00O0o00(bytes: ByteArray, key: Int, value: Any?): StringBuilder =
        StringBuilder(String(bytes, Charsets.UTF_8))

    @JvmStatic
    fun o00OoOoO(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun o00oO0O(bytes: ByteArray, key: Int, value: Any?, value2: Int) {
        invokeByName(value, String(bytes, Charsets.UTF_8), value2)
    }

    @JvmStatic
    fun o00oOo(bytes: ByteArray, key: Int, value: Any?): Any? =
        invokeByName(value, String(bytes, Charsets.UTF_8))

    /**
     * Appends through StringBuilder.append(Object), so a null value becomes the text "null".
     */
    @JvmStatic
    fun o00oo000(value: Any?): StringBuilder =
        StringBuilder().append(value)

    @JvmStatic
    fun o0o0OOOo(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)

    /**
     * Makes the same appends as OOo but returns the finished String; the builder still keeps the
     * appended text.
     */
    @JvmStatic
    fun o0o0Oo0o(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun o0oo0O0O(bytes: ByteArray, key: Int, value: Any?): StringBuilder =
        StringBuilder(String(bytes, Charsets.UTF_8))

    @JvmStatic
    fun oO000OO0(bytes: ByteArray, key: Int, value: Any?): Any? =
        invokeByName(value, String(bytes, Charsets.UTF_8))

    /**
     * True only for a Boolean true; null, false or the string "true" all give false.
     */
    @JvmStatic
    fun oO0o0o00(bytes: ByteArray, key: Int, value: Any?): Boolean =
        value == true

    /**
     * Appends the value and then the suffix; for example, builder "x", value 5 and suffix ';' give
     * "x5;".
     */
    @JvmStatic
    fun oOooo00o(builder: StringBuilder, value: Any?, suffix: Char): String =
        builder.append(value).append(suffix).toString()

    /**
     * Builds a new single-entry map on each call, so the caller can add to it.
     */
    @JvmStatic
    fun oo0oOo(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> =
        hashMapOf(String(bytes, Charsets.UTF_8) to value)

    @JvmStatic
    fun ooOO0O00(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)

    /**
     * Falls back to the resources' own displayMetrics when the call returns anything other than a
     * DisplayMetrics, including null.
     */
    @JvmStatic
    fun ooOoOooO(bytes: ByteArray, key: Int, value: Resources): DisplayMetrics =
        invokeByName(value, String(bytes, Charsets.UTF_8)) as? DisplayMetrics ?: value.displayMetrics

    @JvmStatic
    fun ooo0Oo0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun oooooOo0(bytes: ByteArray, key: Int, value: Any?, value2: Any?) {
        invokeByName(value, String(bytes, Charsets.UTF_8), value2)
    }

    @JvmStatic
    fun oooooooo(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)
}
