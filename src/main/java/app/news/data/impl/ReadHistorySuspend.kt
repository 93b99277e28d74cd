package app.news.data.impl

import app.storage.util.FileHelper

internal fun readHistorySuspend(repository: NewsCacheFiles, fileName: String): String {
    val file: java.io.File = app.news.data.impl.NewsCacheFiles.getCacheFileForFile(
        repository,
        fileName
    )
    val fileHelper: FileHelper = FileHelper
    val path: String = file.path
    return fileHelper.readText(path)
}
