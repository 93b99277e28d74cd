package app.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** JSON helpers over Gson. */
object JsonUtils {
    private val gson = Gson()

    /** A JSON array as a list of [itemClass]; null when the text is no such array. */
    fun <T> fromJson(json: String, itemClass: Class<T>): List<T>? = try {
        gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, itemClass).type)
    } catch (e: Exception) {
        null
    }
}
