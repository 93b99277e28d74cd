/*
 * Reads the given bytes as UTF-8 text. That text is used either as the key of a one-entry map or
 * as the name that invokeByName is called with on the given object.
 */
package app.router.impl

import app.util.reflect.call.core.invokeByName

import android.content.res.Resources
import android.util.DisplayMetrics

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object ArgMap {
    @JvmStatic
    fun buildParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> =
        hashMapOf(String(bytes, Charsets.UTF_8) to value)

    /**
     * Any result that is not a DisplayMetrics, null included, falls back to value.displayMetrics.
     */
    @JvmStatic
    fun getDisplayMetrics(bytes: ByteArray, key: Int, value: Resources): DisplayMetrics =
        invokeByName(value, String(bytes, Charsets.UTF_8)) as? DisplayMetrics ?: value.displayMetrics

    @JvmStatic
    fun trackEvent(bytes: ByteArray, key: Int, value: Any?, value2: Any?) {
        invokeByName(value, String(bytes, Charsets.UTF_8), value2)
    }
}
