/*
 * Writes non-empty text to a named cache file. Null or empty content returns false without
 * touching the file.
 */
package app.news.data.impl

import app.storage.util.FileHelper

internal fun writeHistorySuspend(content: String?, repository: NewsCacheFiles, fileName: String): Boolean {
    if (content == null || content.isEmpty()) {
        return false
    }
    val file: java.io.File = repository.getCacheFile(
        fileName
    )
    val fileHelper: FileHelper = FileHelper
    val path: String = file.path
    return fileHelper.writeText(path, content)
}
