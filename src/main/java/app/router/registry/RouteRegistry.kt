/*
 * Maps path prefixes to target routes and resolves a path through a callback. navigate takes the
 * first key in HashMap iteration order that prefixes the path, so which of several overlapping
 * prefixes applies is not fixed.
 */
package app.router.registry

import app.common.lib.core.util.log.Logger
import app.crypto.codec.XorBase64Decoder
import strings.runtime.StringDecoder

/**
 * 路由注册表：注册/导航
 */
class RouteRegistry {
    @JvmField
    val routes: HashMap<String, String> = HashMap()

    /**
     * 导航
     */
    fun navigate(path: String, onResult: (String) -> Unit) {
        // For example, with routes {"/news" to "/feed"}, the path "/news/1" matches, is logged,
        // and the callback receives "/feed".
        for (key in routes.keys) {
            if (path.startsWith(key)) {
                val targetRoute: String = routes[key] ?: ""
                if (targetRoute.isNotEmpty()) {
                    Logger.log(StringDecoder.decode(byteArrayOf(), 5)).write(StringBuilder().append(path).append(StringDecoder.decode(byteArrayOf(), 54)).append(targetRoute).toString())

                    onResult.invoke(targetRoute)
                    return
                }
                break // 匹配到key但值为空，跳出循环执行默认
            }
        }

        // 默认：无匹配路由
        Logger.log(StringDecoder.decode(byteArrayOf(), 5)).warn(StringBuilder().append(path).append(XorBase64Decoder.decode(byteArrayOf(), 28)).toString())

        // The callback gets an empty string when no key matched or when the first matching key
        // maps to an empty route.
        onResult.invoke("")
    }

    /**
     * 注册路由
     */
    @Synchronized
    fun register(key: String, path: String): RouteRegistry {
        routes.put(key, path)
        Logger.log(StringDecoder.decode(byteArrayOf(), 5)).write(StringDecoder.decode(byteArrayOf(), 76) + routes)

        // Chained calls go on to the shared lazy instance, not necessarily on this receiver.
        return Companion.instance
    }

    companion object {
        val instance: RouteRegistry by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RouteRegistry() }
    }
}
