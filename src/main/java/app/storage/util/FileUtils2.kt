/*
 * Gives file-system helpers for app storage: building directory paths from the external storage
 * root, deleting files or directory trees, summing a directory's size, and sorting file names by
 * suffix. getAppDirPath depends on getExternalStoragePath, and both return an empty string when
 * the storage state check fails. delete hands directories to deleteRecursively, which calls itself
 * on subdirectories, and getDirSize recurses in the same way. The name checks compare
 * case-insensitive suffixes against decoded strings, and no state is kept between calls.
 */
package app.storage.util

import android.os.Environment
import app.crypto.codec.XorBase64Decoder
import app.crypto.text.builder.StringBuilderHelper
import lib.text.StringDecoder
import java.io.File

object FileUtils2 {

    /**
     * An empty path maps to null like a missing one, so delete(String?) returns false without
     * touching the file system.
     */
    fun toFileOrNull(path: String?): File? {
        if (path.isNullOrEmpty()) return null
        return File(path)
    }

    fun getExternalStoragePath(): String {
        // The state string must equal the decoded value exactly; any other state yields an empty
        // string, which callers read as "no storage".
        val hasSd = Environment.getExternalStorageState() == XorBase64Decoder.decode(byteArrayOf(), 154)
        return if (hasSd) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            ""
        }
    }

    // 以内置内存卡作为存储路径
    fun getAppDirPath(): String {
        // An empty path here is the only signal that storage is unavailable, so the app directory
        // path is also empty in that case.
        val sdPath = getExternalStoragePath()
        val hasSdCard = sdPath.isNotEmpty()

        return if (hasSdCard) {
            // The path is built as sdPath + separator + decoded segment + separator, and
            // StringBuilderHelper.complete supplies the final string.
            val builder = StringBuilderHelper.begin(sdPath).append(File.separatorChar)
                .append(StringDecoder.decode(byteArrayOf(), 26))
                .append(File.separatorChar)
            StringBuilderHelper.complete(byteArrayOf(), 68, builder)
        } else {
            ""
        }
    }

    // 删除文件或目录
    fun delete(path: String?): Boolean {
        return delete(toFileOrNull(path))
    }

    /**
     * Directories are checked first so they take the recursive path; a missing target counts as
     * success, so repeat deletes return true, and anything that exists but is neither file nor
     * directory gives false.
     */
    fun delete(file: File?): Boolean {
        if (file == null) return false
        return when {
            file.isDirectory -> deleteRecursively(file)
            !file.exists() -> true
            file.isFile -> file.delete()
            else -> false
        }
    }

    /**
     * Children go before the root because File.delete fails on a non-empty directory; the first
     * failure returns false and leaves the entries already removed deleted.
     */
    fun deleteRecursively(root: File): Boolean {
        if (!root.exists()) return true
        if (!root.isDirectory) return false
        // A null listing skips the children and tries to delete the root directly.
        val children = root.listFiles() ?: return root.delete()
        for (child in children) {
            if (child.isFile) {
                if (!child.delete()) return false
            } else if (child.isDirectory) {
                if (!deleteRecursively(child)) return false
            }
        }
        return root.delete()
    }

    // 获取目录大小
    fun getDirSize(dir: File): Long {
        // Directory entries add nothing themselves; for a folder holding a.txt (100 bytes) and
        // sub/b (50 bytes) the total is 150.
        if (!dir.exists() || !dir.isDirectory) return 0
        var dirSize: Long = 0
        dir.listFiles()?.forEach { file ->
            dirSize += if (file.isDirectory) {
                getDirSize(file)
            } else {
                file.length()
            }
        }

        return dirSize
    }

    fun getSubDirPath(subDirName: String): String {
        // Two decoded segments and subDirName are each followed by a separator, so the result ends
        // in one.
        val builder = StringBuilder()
            .append(XorBase64Decoder.decode(byteArrayOf(), 139)).append(File.separatorChar)
            .append(XorBase64Decoder.decode(byteArrayOf(), 13)).append(File.separatorChar)
            .append(subDirName).append(File.separatorChar)
        return StringBuilderHelper.complete(byteArrayOf(), 52, builder)
    }

    fun isMediaFileName(fileName: String): Boolean {
        // A match on any one of the four suffixes returns true.
        return fileName.endsWith(XorBase64Decoder.decode(byteArrayOf(), 168), true) ||
            fileName.endsWith(StringDecoder.decode(byteArrayOf(), 196), true) ||
            fileName.endsWith(XorBase64Decoder.decode(byteArrayOf(), 134), true) ||
            fileName.endsWith(XorBase64Decoder.decode(byteArrayOf(), 245), true)
    }

    fun isDocumentFileName(fileName: String): Boolean {
        return fileName.endsWith(XorBase64Decoder.decode(byteArrayOf(), 51), true) ||
            fileName.endsWith(XorBase64Decoder.decode(byteArrayOf(), 120), true) ||
            fileName.endsWith(StringDecoder.decode(byteArrayOf(), 183), true) ||
            fileName.endsWith(StringDecoder.decode(byteArrayOf(), 58), true) ||
            fileName.endsWith(XorBase64Decoder.decode(byteArrayOf(), 36), true) ||
            fileName.endsWith(StringDecoder.decode(byteArrayOf(), 204), true) ||
            fileName.endsWith(XorBase64Decoder.decode(byteArrayOf(), 72), true) ||
            fileName.endsWith(StringDecoder.decode(byteArrayOf(), 147), true) ||
            fileName.endsWith(XorBase64Decoder.decode(byteArrayOf(), 149), true)
    }

    fun isApkFileName(fileName: String): Boolean {
        // The second suffix uses the same decode call as isArchiveFileName, so a name with that
        // suffix passes both checks.
        return fileName.endsWith(XorBase64Decoder.decode(byteArrayOf(), 130), true) ||
            fileName.endsWith(XorBase64Decoder.decode(byteArrayOf(), 244), true) ||
            fileName.endsWith(XorBase64Decoder.decode(byteArrayOf(), 17), true) ||
            fileName.endsWith(XorBase64Decoder.decode(byteArrayOf(), 19), true)
    }

    fun isArchiveFileName(fileName: String): Boolean {
        return fileName.endsWith(XorBase64Decoder.decode(byteArrayOf(), 244), true)
    }

    fun isHiddenName(fileName: String): Boolean {
        // Only the end of the name is compared, not its start.
        return fileName.endsWith(StringDecoder.decode(byteArrayOf(), 232), true)
    }
}
