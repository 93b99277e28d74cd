package app.news.config

import app.news.data.impl.GetTtConfigSuspend
import app.news.data.impl.NewsCacheFiles
import app.news.data.impl.ReadHistorySuspend
import app.news.data.impl.WriteHistorySuspend
import common.strings.StringDecoder
import kotlinx.coroutines.withContext
import o0Oo0o0o.oO0oOO0O.OOo

/**
 * @功能 新闻配置数据仓库
 */
class NewsConfigRepository {

    private val repository: NewsCacheFiles by lazy {
        NewsCacheFiles.getInstance()
    }

    suspend fun getTTConfig(key: String): String? {
        var config: String? = withContext(OOo.o0OOOo) {
            app.news.data.impl.ReadHistorySuspend(key)
        }
        if (! config.isNullOrEmpty())
            return config
        config = withContext(OOo.o0OOOo) {
            app.news.data.impl.GetTtConfigSuspend(key)
        }
        if (!config.isNullOrEmpty()) {
            withContext(OOo.o0OOOo) {
                app.news.data.impl.WriteHistorySuspend(config, key)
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
