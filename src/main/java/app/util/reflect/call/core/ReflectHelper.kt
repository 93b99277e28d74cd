package app.util.reflect.call.core

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object ReflectHelper {
    @JvmStatic
    fun call(bytes: ByteArray, key: Int, value: Any?): Any? =
        invokeByName(value, String(bytes, Charsets.UTF_8))
}

/** Calls [name] on [target] by reflection; when no such method exists, returns null (the caller's default). */
fun invokeByName(target: Any?, name: String, vararg args: Any?): Any? {
    if (target == null) return null
    val method = target.javaClass.methods.firstOrNull { it.name == name && it.parameterTypes.size == args.size } ?: return null
    return try { method.invoke(target, *args) } catch (e: Exception) { null }
}
