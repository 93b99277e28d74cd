/*
 * Deletes files or whole directory trees given as paths or File objects, picks a cache directory,
 * and hashes strings to lowercase hex. Path-based delete goes through toFile, so a null or empty
 * path yields false. Directories are passed to deleteRecursively, which removes children
 * depth-first before the parent.
 */
package app.storage.util

import android.content.Context
import strings.codec.StringDecoder
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.text.Charsets

object CacheFiles {
    fun delete(path: String?): Boolean {
        return delete(toFile(path))
    }

    fun toFile(path: String?): File? {
        return if (path == null || path.isEmpty()) {
            null
        } else {
            File(path)
        }
    }

    /**
     * An already absent file counts as success, while an existing entry that is neither directory
     * nor regular file returns false.
     */
    fun delete(f: File?): Boolean {
        if (f == null) {
            return false
        }
        return if (f.isDirectory) {
            deleteRecursively(f)
        } else !f.exists() || f.isFile && f.delete()
    }

    /**
     * Returns false at the first child that cannot be deleted, leaving earlier siblings already
     * removed; a missing path counts as success.
     */
    fun deleteRecursively(f: File): Boolean {
        if (f.exists().not()) {
            return true
        }
        if (f.isDirectory.not()) {
            return false
        }
        // listFiles can return null on an I/O error, and then only the directory itself is
        // deleted.
        val childFiles: Array<File>? = f.listFiles()
        if (childFiles != null && childFiles.isNotEmpty()) {
            for (childFile in childFiles) {
                //代表是文件接口
                if (childFile.isFile) {
                    if (!childFile.delete()) {
                        return false
                    }
                } else {
                    //递归删除
                    if (childFile.isDirectory) {
                        if (!deleteRecursively(childFile)) {
                            return false
                        }
                    }
                }
            }
        }
        return f.delete()
    }


    /**
     * Falls back to the internal cache directory when external storage is unavailable.
     */
    fun getExternalCacheDir(context: Context): File {
        var file: File? = context.getExternalCacheDir()
        if (file == null) {
            file = context.getCacheDir()
        }
        return file
    }


    /**
     * Empty input, and any caught failure, return the input unchanged rather than a digest.
     */
    fun md5(string: String): String {

        if (string.isEmpty()) {
            return string
        }
        try {
            val instance: MessageDigest = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(),0x11))
            val digest: ByteArray = instance.digest(string.toByteArray(Charsets.UTF_8))
            val sb = StringBuffer()
            for (b in digest) {
                // Masking with 0xff maps signed bytes into 0..255, so -1 becomes 255 and prints as
                // ff.
                var i: Int = b.toInt() and 0xff
                var hexString = Integer.toHexString(i)
                if (hexString.length == 1) {
                    hexString = StringDecoder.decode(byteArrayOf(),0xa6) + hexString
                }
                sb.append(hexString)
            }
            return sb.toString()

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return string
    }
}
