package app.io

import java.io.File

// Checks that a media row's path names a readable file on disk.
object FileCheck {
    fun isValidFile(path: String): Boolean {
        val file = File(path)
        return file.isFile && file.canRead()
    }
}
