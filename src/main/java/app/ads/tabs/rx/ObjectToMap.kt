package app.ads.tabs.rx

import com.google.gson.Gson
import com.google.gson.JsonObject

/** An event's payload as event parameters: its JSON fields as texts (none for null or a plain value). */
object ObjectToMap {
    fun toMap(value: Any?): Map<String, String> {
        val tree = if (value == null) null else Gson().toJsonTree(value)
        if (tree !is JsonObject) return emptyMap()
        return tree.entrySet().associate { (key, item) -> key to (if (item.isJsonPrimitive) item.asString else item.toString()) }
    }
}
