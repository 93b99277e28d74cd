/*
 * Reads and writes whole files as text by path, logging each call through Logger under the file
 * target. readText counts a path as present if the file exists, if CacheFiles maps it to an
 * existing file, or, on Android Q and later, if the content resolver can open it as a URI; it then
 * reads from the original path with a charset named by a runtime-decoded string. writeText creates
 * any missing file and overwrites it with UTF-8 bytes. Both return null or false on an empty path
 * or a caught exception, printing the stack trace instead of throwing.
 */
package app.storage.util

import android.net.Uri
import android.os.Build
import app.crypto.codec.XorBase64Decoder
import app.storage.api.logging.android.Logger
import common.codec.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset

object FileHelper {
    init {
        XorBase64Decoder.decode(byteArrayOf(), 133)
    }

    @JvmStatic
    fun readText(filePath: String): String? {
        Logger.info(
            LogTarget.FILE,
            XorBase64Decoder.decode(byteArrayOf(), 155),
            "${StringDecoder.decode(byteArrayOf(), 110)}$filePath"
        )
        // An empty path returns null at once, after a debug log, before any File is built or
        // checked.
        if (filePath.isEmpty()) {
            Logger.debug(
                LogTarget.FILE,
                XorBase64Decoder.decode(byteArrayOf(), 221),
                StringDecoder.decode(byteArrayOf(), 41)
            )
            return null
        }
        val file = File(filePath)
        val cacheFiles = CacheFiles
        val context = AppContext.context
        var isExists = file.exists()
        if (!isExists) {
            // Fall back to the mapped cache file or, on Android Q and later, the content resolver
            val origPath = file.absolutePath
            // toFile may give null when the path has no cache mapping, and then the
            // content-resolver probe is skipped as well.
            val cacheFile = cacheFiles.toFile(origPath)
            if (cacheFile != null) {
                if (cacheFile.exists()) {
                    isExists = true
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val assetFileDescriptor = try {
                        val u = Uri.parse(origPath)
                        // The descriptor is opened only to learn whether the URI resolves; it is
                        // closed straight away and a close failure is ignored.
                        context.contentResolver.openAssetFileDescriptor(u, StringDecoder.decode(byteArrayOf(), 164))
                    } catch (e: FileNotFoundException) {
                        null
                    }
                    if (assetFileDescriptor != null) {
                        try {
                            assetFileDescriptor.close()
                        } catch (ignore: IOException) {
                        }
                        isExists = true
                    }
                }
            }
        }
        if (!isExists) {
            Logger.debug(
                LogTarget.FILE,
                StringDecoder.decode(byteArrayOf(), 110),
                XorBase64Decoder.decode(byteArrayOf(), 176)
            )
            return null
        }
        var stream: FileInputStream? = null
        try {
            stream = FileInputStream(file)
            // The buffer length comes from available() on the freshly opened stream.
            val bytes = ByteArray(stream.available())
            stream.read(bytes)
            return String(bytes, Charset.forName(XorBase64Decoder.decode(byteArrayOf(), 10)))
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            // Closing in finally releases the stream on both success and failure, and a close
            // error is only printed without changing the returned value.
            try {
                stream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun writeText(filePath: String, value: String): Boolean {
        Logger.info(LogTarget.FILE, XorBase64Decoder.decode(byteArrayOf(), 4), "${XorBase64Decoder.decode(byteArrayOf(), 193)}$filePath")
        if (filePath.isEmpty()) {
            Logger.debug(LogTarget.FILE, StringDecoder.decode(byteArrayOf(), 60), StringDecoder.decode(byteArrayOf(), 252))
            return false
        }
        val file = File(filePath)
        // These calls sit outside the try below, so an IOException from createNewFile reaches the
        // caller rather than turning into false.
        if (!file.exists()) {
            file.parentFile?.mkdirs()
            file.createNewFile()
        }
        var stream: FileOutputStream? = null
        try {
            // Passing false for append truncates the file, so earlier content is replaced, not
            // extended.
            stream = FileOutputStream(file, false)
            stream.write(value.toByteArray(Charsets.UTF_8))
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            try {
                stream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
