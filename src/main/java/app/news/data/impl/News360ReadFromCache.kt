package app.news.data.impl

import app.media.session.MediaEntry
import java.io.ObjectInputStream

// Reads the cached news list for a key; null when the cache is empty or cannot be read
class News360ReadFromCache(
    private val locator: News360Impl,
    private val cacheKey: String
) {
fun read(): List<MediaEntry>? {
    val file = locator.getCacheFile(cacheKey)
    if (!file.exists() || file.length() == 0L) {
        return null
    }
    var result: List<MediaEntry>? = null
    try {
        // saveNewsList writes the list with Java object serialization, not as JSON
        @Suppress("UNCHECKED_CAST")
        result = ObjectInputStream(file.inputStream()).use { it.readObject() as? List<MediaEntry> }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}
}
