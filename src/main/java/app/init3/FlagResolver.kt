/*
 * Decides for each ad item, from an integer in the session config values, whether the item passes
 * the filter that StartupCallback registers. It logs every decision together with the item id and
 * the readiness state.
 */
package app.init3

import app.common.lib.core.util.log.Logger
import core.crypto.strings.codec.impl.StringDecryptorHelper
import app.analytics.gate.AppProxy
import app.config.online.AdRegistry
import app.ad.item.AdItem
import app.ad.functional.Transformer

/**
 * 过滤器
 * AppProxy 已初始化且就绪时，读取在线配置中对应键的整数值：
 * 值为 0（包括缺失、为空或无法解析）时返回 true，否则返回 false；
 * 未就绪时返回 false。结果会输出到日志。
 */
object FlagResolver : Transformer<AdItem, Boolean> {
    override fun apply(value: AdItem): Boolean {
        val item = value as AdItem
        val proxy = AppProxy
        // initialized is checked first, so the config lookup only runs once the proxy is set up.
        // Otherwise the result is false straight away.
        val enabled = AppProxy.initialized && proxy.isAppReady()
        val result = if(enabled) {
            val key = StringDecryptorHelper.decrypt(byteArrayOf(), 248)
            val configValue = AdRegistry.getSessionValues()?.get(key)
            val parsed = try {
                // Example: "3" parses to 3, so the result is false. "" or null falls back to 0.
                // "abc" throws NumberFormatException, which the catch below also turns into 0.
                configValue?.takeIf { i -> i.isNotEmpty() }?.toInt() ?: 0
            } catch (e: Exception) {
                0
            }
            parsed == 0
        } else {
            false
        }
        // The log calls isAppReady() again for this line instead of reusing the earlier reading.
        val message = StringDecryptorHelper.decrypt(byteArrayOf(), 169) + result +
                StringDecryptorHelper.decrypt(byteArrayOf(), 66) + item.id +
                StringDecryptorHelper.decrypt(byteArrayOf(), 238) + proxy.isAppReady()
        Logger.debug(message)
        return result
    }

}
