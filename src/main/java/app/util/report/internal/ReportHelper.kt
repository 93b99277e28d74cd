package app.util.report.internal

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object ReportHelper {
    @JvmStatic
    fun paramsOf(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> =
        hashMapOf(String(bytes, Charsets.UTF_8) to value)

    @JvmStatic
    fun report(bytes: ByteArray, key: Int, value: Any?, value2: Any?) {
        invokeByName(value, String(bytes, Charsets.UTF_8), value2)
    }
}

/** Calls [name] on [target] by reflection; when no such method exists, returns null (the caller's default). */
private fun invokeByName(target: Any?, name: String, vararg args: Any?): Any? {
    if (target == null) return null
    val method = target.javaClass.methods.firstOrNull { it.name == name && it.parameterTypes.size == args.size } ?: return null
    return try { method.invoke(target, *args) } catch (e: Exception) { null }
}
