/*
 * Keeps one lazily created Gson for its callers and reads JSON arrays into typed lists.
 */
package common.util.json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The shared Gson and its list reading. */
object GsonUtils {
    private val shared by lazy { Gson() }

    fun getGson(): Gson = shared

    /**
     * TypeToken builds the type List<type> at run time.
     */
    fun <T> fromJsonList(json: String, type: Class<T>): List<T>? =
        shared.fromJson(json, TypeToken.getParameterized(List::class.java, type).type)
}
