/*
 * Exposes the shared CpuAdLoader instance, obtained only on first access; a companion init calls
 * the string decoder once.
 */
package app.news.config

import app.news.data.impl.CpuAdLoader
import common.strings.StringDecoder

/**
 * 懒加载持有数据实例
 */
class RepositoryHolder {
    val repository: CpuAdLoader by lazy {
        CpuAdLoader.lazyInstance.value
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 185)
        }
    }
}
