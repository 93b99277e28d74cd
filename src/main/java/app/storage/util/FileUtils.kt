/*
 * Copies files by streaming bytes, extracts file names from paths using either separator style,
 * and returns the public DCIM directory path. copyFile reports any problem as false, logging
 * exceptions instead of throwing them.
 */
package app.storage.util

import android.os.Environment
import android.util.Log
import app.crypto.codec.ByteDecoder
import strings.codec.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object FileUtils {

    /**
     * 复制文件
     *
     * @param sourceFileName 被复制的文件
     * @param destFileName   复制到的目标路径
     * @return 复制是否成功
     */
    fun copyFile(sourceFileName: String, destFileName:String):Boolean {
        var isSuccess = false
        try{
            val sourceFile = File(sourceFileName)
            // A missing, non-regular or unreadable source skips the copy and returns false; an
            // existing destination is overwritten.
            if (sourceFile.exists() && sourceFile.isFile && sourceFile.canRead()) {
                val inputStream = FileInputStream(sourceFileName)
                val fileOutputStream = FileOutputStream(destFileName)
                val byteArray = ByteArray(1024)
                var i = 0
                // Reads up to 1024 bytes per pass and writes only the i bytes actually read,
                // stopping when read returns -1.
                while (-1 != (inputStream.read(byteArray).also { i = it })) {
                    fileOutputStream.write(byteArray, 0, i)
                }
                inputStream.close()
                fileOutputStream.flush()
                fileOutputStream.close()
                isSuccess = true
            }
        } catch (e: Exception) {
            Log.d(ByteDecoder.decode(byteArrayOf(),0xc5), StringDecoder.decode(byteArrayOf(),0x54) + e.message)
            isSuccess = false
        }
        return isSuccess
    }

    /**
     * 获取文件名称
     *
     * @param filePath
     * @return 文件名称
     */
    fun getFileName(filePath:String) :String {
        // Taking the later of '/' and '\' handles mixed separators, so "a/b\c.txt" gives "c.txt";
        // with neither present, max is -1 and the whole string returns.
        val lastIndex1 = filePath.lastIndexOf('/')
        val lastIndex2 = filePath.lastIndexOf('\\')
        return filePath.substring(Math.max(lastIndex1, lastIndex2) + 1)
    }

    /**
     * Gallery 路径，手机拍照后的照片目录、录制视频后的视频目录
     */
    fun getDcimPath() =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
}
