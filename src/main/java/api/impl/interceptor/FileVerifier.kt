package api.impl.interceptor

import android.util.Log
import app.crypto.builder.DecodedAppender
import app.crypto.codec.XorBase64Decoder
import app.network.client.ApiClient
import app.storage.util.DirectoryPaths
import app.storage.util.FileUtils2
import app.strings.StringDecoder
import com.vellafen.api.db.JunkDatabase
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import junk.model.CleanOptions
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class FileVerifier : Interceptor2 {
    var retryCount = 0
    lateinit var task: CleanOptions
    lateinit var listener: Interceptor2.Chain

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 203)
        }

        @JvmStatic
        fun verifyFile(verifier: FileVerifier) {
            val cachePath = DirectoryPaths.getCacheDirectory()
            val sb = StringBuilder()
            try {
                val digest = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), 66))
                FileInputStream(File(cachePath)).use { fis ->
                    val buffer = ByteArray(10240)
                    var len: Int
                    while (fis.read(buffer).also { len = it } != -1) {
                        digest.update(buffer, 0, len)
                    }
                }
                val bytes = digest.digest()
                // Hex-encode the digest of the downloaded file
                for (b in bytes) {
                    val hex = Integer.toHexString(b.toInt() and 0xFF)
                    sb.append(if (hex.length == 1) "0$hex" else hex)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            val fileHash = sb.toString()
            val expectedHash = verifier.task.detail?.name

            if (expectedHash != null && expectedHash.isNotEmpty() && fileHash == expectedHash) {
                val externalPath = DirectoryPaths.getExternalCacheDirectory()
                // Copy the verified file to the external cache location
                try {
                    val file = File(cachePath)
                    if (file.exists() && file.isFile && file.canRead()) {
                        val input = FileInputStream(cachePath)
                        val output = FileOutputStream(externalPath)
                        val buffer = ByteArray(1024)
                        var len: Int
                        while (input.read(buffer).also { len = it } != -1) {
                            output.write(buffer, 0, len)
                        }
                        input.close()
                        output.flush()
                        output.close()
                    }
                } catch (ignored: Exception) {
                }
                FileUtils2.delete(cachePath)
                verifier.dispatchResult()
            } else {
                val logTag = XorBase64Decoder.decode(
                    byteArrayOf(),
                    247
                )
                val message = StringBuilder()
                DecodedAppender.appendString(
                    byteArrayOf(),
                    231,
                    message,
                    expectedHash
                )
                Log.d(
                    logTag,
                    message.append(
                        XorBase64Decoder.decode(
                            byteArrayOf(),
                            232
                        )
                    ).append(fileHash).toString()
                )
                verifier.retryCount++
                FileUtils2.delete(cachePath)
                verifier.downloadFile()
            }
        }
    }

    override fun intercept(chain: Interceptor2.Chain) {
        listener = chain
        task = listener.request

        if (!task.flagged || task.detail == null) {
            dispatchResult()
            return
        }

        val cacheFile = File(DirectoryPaths.getExternalCacheDirectory())
        if (cacheFile.exists() && cacheFile.isFile && cacheFile.canRead()) {
            val size = task.detail?.size ?: 0

            var count = 0
            val summaryItem =
                JunkDatabase.instance.cacheDao().createItem(
                    XorBase64Decoder.decode(
                        byteArrayOf(),
                        238
                    )
                )
            if (summaryItem != null) {
                count = summaryItem.count ?: 0
            }

            val logTag = XorBase64Decoder.decode(
                byteArrayOf(),
                178
            )
            val message = StringBuilder()
            DecodedAppender.appendInt(
                byteArrayOf(),
                195,
                message,
                count
            )
            Log.d(
                logTag,
                message.append(
                    StringDecoder.decode(
                        byteArrayOf(),
                        174
                    )
                ).append(size).toString()
            )

            if (count < size) {
                downloadFile()
            } else {
                Log.d(
                    StringDecoder.decode(
                        byteArrayOf(),
                        149
                    ),
                    XorBase64Decoder.decode(
                        byteArrayOf(),
                        15
                    )
                )
                dispatchResult()
            }
        } else {
            downloadFile()
        }
    }

    fun downloadFile() {
        val flagUrl = task.detail?.type
        val cachePath = DirectoryPaths.getCacheDirectory()

        if (flagUrl.isNullOrEmpty() || retryCount > 5) {
            Log.d(
                StringDecoder.decode(
                    byteArrayOf(),
                    107
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    107
                ) + retryCount
            )
            dispatchResult()
            return
        }

        val request = Request.Builder()
            .url(flagUrl)
            .build()

        ApiClient.instance.httpClient.newCall(request)?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                retryCount++
                FileUtils2.delete(cachePath)
                downloadFile()
            }

            override fun onResponse(call: Call, response: Response) {
                val buffer = ByteArray(2048)
                var len: Int
                var `is`: InputStream? = null
                var fos: FileOutputStream? = null
                var failed = false

                try {
                    try {
                        `is` = response.body?.byteStream()
                        fos = FileOutputStream(File(cachePath))
                        while (`is`!!.read(buffer).also { len = it } != -1) {
                            fos.write(buffer, 0, len)
                        }
                        fos.flush()
                    } catch (e: Exception) {
                        failed = true
                        retryCount++
                        FileUtils2.delete(cachePath)
                        downloadFile()
                        e.printStackTrace()
                    }
                } catch (t: Throwable) {
                    Log.d(
                        XorBase64Decoder.decode(
                            byteArrayOf(),
                            142
                        ),
                        XorBase64Decoder.decode(
                            byteArrayOf(),
                            217
                        ) + flagUrl
                    )
                    retryCount++
                    `is`?.close()
                    fos?.close()
                    verifyFile(this@FileVerifier)
                    throw t
                }

                if (failed) {
                    Log.d(
                        StringDecoder.decode(
                            byteArrayOf(),
                            171
                        ),
                        XorBase64Decoder.decode(
                            byteArrayOf(),
                            147
                        ) + flagUrl
                    )
                } else {
                    Log.d(
                        StringDecoder.decode(byteArrayOf(), 123),
                        XorBase64Decoder.decode(byteArrayOf(), 156) + flagUrl
                    )
                }

                retryCount++
                `is`?.close()
                fos?.close()
                if (!failed) verifyFile(this@FileVerifier)
            }
        })
    }

    fun dispatchResult() {
        task.selected = true
        listener.proceed(task)
    }
}
