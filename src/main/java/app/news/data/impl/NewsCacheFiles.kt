/*
 * Builds an ApiService lazily and maps a URL to a cache file. The file sits in a fixed subfolder
 * of the external cache directory and is named by the MD5 of the URL.
 */
package app.news.data.impl

import app.download.network.ApiService
import app.download.network.NetworkClient
import app.storage.util.AppContext
import app.storage.util.CacheFiles
import base.codec.StringDecoder
import java.io.File

class NewsCacheFiles {
    /**
     * The service is created on first access only and then reused.
     */
    val service: ApiService by lazy { NetworkClient.createService(StringDecoder.decode(byteArrayOf(), 114), ApiService::class.java, null) as ApiService }

    fun getCacheFile(cachedUrl: String): File {
        val cacheDir = CacheFiles.getExternalCacheDir(AppContext.context)
        val safeFile = File(cacheDir, StringDecoder.decode(byteArrayOf(), 221))
        // The same URL always gives the same path; no directory or file is created here.
        return File(safeFile, CacheFiles.md5(cachedUrl))
    }

    companion object {
        val lazyInstance = lazy { NewsCacheFiles() }

        init {
            StringDecoder.decode(byteArrayOf(), 146)
        }
    }
}
