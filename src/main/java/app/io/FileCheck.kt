package app.io

import java.io.File

object FileCheck {
    /** A path that names an existing, non-empty file. */
    fun isValidFile(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        return file.isFile && file.length() > 0L
    }
}
