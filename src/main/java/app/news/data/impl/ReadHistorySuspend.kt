/*
 * Reads a named cache file from the repository as text, yielding an empty string when nothing is
 * read.
 */
package app.news.data.impl

import app.storage.util.FileHelper

internal fun readHistorySuspend(repository: NewsCacheFiles, fileName: String): String {
    val file: java.io.File = repository.getCacheFile(
        fileName
    )
    val fileHelper: FileHelper = FileHelper
    val path: String = file.path
    return fileHelper.readText(path).orEmpty()
}
