package app.news.data.impl

import app.storage.util.FileHelper

internal fun writeHistorySuspend(content: String?, repository: NewsCacheFiles, fileName: String): Boolean {
    if (content == null || content.isEmpty()) {
        return false
    }
    val file: java.io.File = app.news.data.impl.NewsCacheFiles.getCacheFileForFile(
        repository,
        fileName
    )
    val fileHelper: FileHelper = FileHelper
    val path: String = file.path
    return fileHelper.writeText(path, content)
}
