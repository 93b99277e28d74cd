package app.util.access

import android.content.res.Resources
import android.util.DisplayMetrics

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object ResourcesAccess {
    @JvmStatic
    fun metricsOf(bytes: ByteArray, key: Int, value: Resources): DisplayMetrics =
        invokeByName(value, String(bytes, Charsets.UTF_8)) as? DisplayMetrics ?: value.displayMetrics
}

/** Calls [name] on [target] by reflection; when no such method exists, returns null (the caller's default). */
private fun invokeByName(target: Any?, name: String, vararg args: Any?): Any? {
    if (target == null) return null
    val method = target.javaClass.methods.firstOrNull { it.name == name && it.parameterTypes.size == args.size } ?: return null
    return try { method.invoke(target, *args) } catch (e: Exception) { null }
}
