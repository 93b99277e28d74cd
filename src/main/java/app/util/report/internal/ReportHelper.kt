package app.util.report.internal

import app.util.reflect.call.core.invokeByName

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
