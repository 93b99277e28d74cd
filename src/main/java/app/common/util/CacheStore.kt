package app.common.util

import app.base.common.core.util.apk.FileSizeUtils
import java.io.File

/** Files the popup scenes clear: deleting one by its path, and its size as text. */
object CacheStore {
    fun delete(path: String): Boolean = File(path).let { it.exists() && it.delete() }

    fun formatSize(size: Long): String = FileSizeUtils.getFileSize(size)
}
