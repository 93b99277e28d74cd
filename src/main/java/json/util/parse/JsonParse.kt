package json.util.parse

import com.google.gson.Gson

/** Parses [json] into [type]; null when it is not valid JSON of that shape. */
fun <T> parseJson(json: String?, type: Class<T>): T? =
    runCatching { Gson().fromJson(json, type) }.getOrNull()
