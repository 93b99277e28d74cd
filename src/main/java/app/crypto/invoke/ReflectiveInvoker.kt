package app.crypto.invoke

import app.util.reflect.call.core.invokeByName

import android.content.res.Resources
import android.util.DisplayMetrics

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object ReflectiveInvoker {
    @JvmStatic
    fun metricsOf(bytes: ByteArray, key: Int, value: Resources): DisplayMetrics =
        invokeByName(value, String(bytes, Charsets.UTF_8)) as? DisplayMetrics ?: value.displayMetrics
}
