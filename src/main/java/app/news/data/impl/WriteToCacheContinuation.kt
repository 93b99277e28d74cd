/*
 * Serializes articles with Gson and writes the JSON to the cache file for cacheKey, returning
 * whether the write succeeded.
 */
package app.news.data.impl

import app.media.session.MediaEntry
import app.storage.util.FileHelper
import com.google.gson.Gson

fun writeToCache(articles: List<MediaEntry>, cacheFiles: News360Impl, cacheKey: String): Boolean {
    var json: String? = null
    try {
        json = Gson().toJson(articles)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    var isSuccess = false
    if (json != null) {
        val cachedFile = cacheFiles.getCacheFile(cacheKey)
        isSuccess = FileHelper.writeText(cachedFile.getPath(), json)
    }
    return isSuccess
}
