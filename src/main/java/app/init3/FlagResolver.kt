package app.init3

import core.base.app.support.util.log.Logger
import core.crypto.strings.codec.impl.StringDecryptorHelper
import app.analytics.gate.AppProxy
import core.runtime.platform.state.config.AdRegistry
import app.ad.item.AdItem
import app.ad.functional.Transformer

/**
 * 过滤器
 * AppProxy 已初始化且就绪时，读取在线配置中对应键的整数值：
 * 值为 0（包括缺失、为空或无法解析）时返回 true，否则返回 false；
 * 未就绪时返回 false。结果会输出到日志。
 */
object FlagResolver : Transformer<Any, Any> {
    override fun apply(value: Any): Boolean {
        val item = value as AdItem
        val proxy = AppProxy
        val enabled = AppProxy.initialized && proxy.isReady()
        val result = if(enabled) {
            val key = StringDecryptorHelper.decrypt(byteArrayOf(), 248)
            val configValue = AdRegistry.getConfigMap()?.get(key)
            val parsed = try {
                configValue?.takeIf { i -> i.isNotEmpty() }?.toInt() ?: 0
            } catch (e: Exception) {
                0
            }
            parsed == 0
        } else {
            false
        }
        val message = StringDecryptorHelper.decrypt(byteArrayOf(), 169) + result +
                StringDecryptorHelper.decrypt(byteArrayOf(), 66) + item.id +
                StringDecryptorHelper.decrypt(byteArrayOf(), 238) + proxy.isReady()
        Logger.debug(message)
        return result
    }

}
