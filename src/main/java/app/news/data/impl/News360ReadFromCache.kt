package app.news.data.impl

import app.media.session.MediaEntry
import app.storage.util.FileHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// Reads the cached news list for a key; null when the cache is empty or cannot be parsed
class News360ReadFromCache(
    private val locator: News360Impl,
    private val cacheKey: String
) {
fun read(): List<MediaEntry>? {
    val file = locator.getCacheFile(cacheKey)
    val json = FileHelper.readText(file.path)
    if (json.isNullOrEmpty()) {
        return null
    }
    val type = CacheListTypeToken().type
    var result: List<MediaEntry>? = null
    try {
        result = Gson().fromJson(json, type)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}
    // Nested class
    class CacheListTypeToken : TypeToken<List<MediaEntry>>()
}
