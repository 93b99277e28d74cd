/*
 * Builds app directory paths from FileUtils2.getAppDirPath() and the package name, creating the
 * directory before returning. Both methods assemble paths with StringDecryptorHelper builders plus
 * decoded segments. The returned string gets a further decoded segment after mkdirs, so it can
 * name more than the directory created.
 */
package app.storage.util

import app.analytics.gate.AppProxy
import app.crypto.codec.ByteDecoder
import app.crypto.codec.StringDecryptorHelper
import java.io.File

object DirectoryPaths {

    init {
        ByteDecoder.decode(byteArrayOf(), 0x89)
    }

    /**
     * 程序文件目录，不存在时创建
     */
    fun getExternalCacheDirectory(): String {
        var result = ""
        val packagName = AppProxy.getAppPackageName()
        val path = FileUtils2.getAppDirPath()
        if (path.isNotEmpty()) {
            result = StringDecryptorHelper.appendDecoded(
                byteArrayOf(), 0xbc,
                StringDecryptorHelper.newBuilder(path).append(File.separatorChar).append(packagName).append(File.separatorChar)
            )
        }
        val ff = File(result)
        //目录不存在，则创建
        if (!ff.exists()){
            ff.mkdirs()
        }
        return StringDecryptorHelper.concatDecoded(byteArrayOf(), 0x46, StringDecryptorHelper.newBuilder(result))
    }

    /**
     * 程序缓存目录，不存在时创建
     */
    fun getCacheDirectory(): String {
        // With an empty base path, the directory is built from the decoded segment alone.
        var result = ""
        val packagName = AppProxy.getAppPackageName()
        val path =  FileUtils2.getAppDirPath()
        if (path.isNotEmpty()) {
            result = StringDecryptorHelper.newBuilder(path).append(File.separatorChar).append(packagName).toString()
        }
        // Unlike the external variant, one decoded segment is added before the directory is
        // created and another afterwards.
        result = StringDecryptorHelper.concatDecoded(byteArrayOf(), 0x99, StringDecryptorHelper.newBuilder(result))
        val ff = File(result)
        //目录不存在，则创建
        if (!ff.exists()){
            // The mkdirs result is ignored, so the path is returned even if creation fails.
            ff.mkdirs()
        }
        return StringDecryptorHelper.appendDecoded(byteArrayOf(), 0x18, StringDecryptorHelper.newBuilder(result))
    }
}
