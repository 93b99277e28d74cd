package toolkit.core.json

import app.config.model2.AnnotatedFieldNamer
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** JSON to and from objects, with the config annotations' names; unreadable text gives null. */
object Introspector {
    private val gson: Gson = GsonBuilder().setFieldNamingStrategy(AnnotatedFieldNamer()).create()

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? =
        try { gson.fromJson(json, type) } catch (e: Exception) { null }

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)
}
