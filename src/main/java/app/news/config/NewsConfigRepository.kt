/*
 * Looks up a config string by key from a local history store first, and only on a miss calls
 * getTtConfigSuspend, writing any non-empty result back so later calls find it in the store. Every
 * store and fetch step runs on Dispatchers.IO.
 */
package app.news.config

import app.news.data.impl.getTtConfigSuspend
import app.news.data.impl.NewsCacheFiles
import app.news.data.impl.readHistorySuspend
import app.news.data.impl.writeHistorySuspend
import common.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @功能 新闻配置数据仓库
 */
class NewsConfigRepository {

    /**
     * Resolved on first use, so constructing the repository touches no cache files.
     */
    private val repository: NewsCacheFiles by lazy {
        NewsCacheFiles.lazyInstance.value
    }

    suspend fun getTTConfig(key: String): String? {
        var config: String? = withContext(Dispatchers.IO) {
            readHistorySuspend(repository, key)
        }
        // A null or empty stored value counts as a miss and falls through to the fetch.
        if (! config.isNullOrEmpty())
            return config
        config = withContext(Dispatchers.IO) {
            getTtConfigSuspend(repository, key)
        }
        // Null or empty fetch results are returned unchanged and never written.
        if (!config.isNullOrEmpty()) {
            withContext(Dispatchers.IO) {
                writeHistorySuspend(config, repository, key)
            }
        }
        return config
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 207)
        }
    }
}
