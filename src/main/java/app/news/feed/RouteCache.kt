/*
 * Exposes a nullable, settable static function from an Int and RouteOptions to a Fragment;
 * RouteOptions carries a loader, two flags and an isLoaded marker that starts false.
 */
package app.news.feed

import androidx.fragment.app.Fragment
import app.config.model2.AdConfig
import io.reactivex.functions.BiFunction

/**
 * 路由缓存
 */
class RouteCache {
    class RouteOptions(@JvmField val loader: AdConfig, @JvmField val cached: Boolean, @JvmField val prefetch: Boolean) {
        /** 是否已加载 */
        @JvmField
        var isLoaded: Boolean = false
    }

    companion object {
        @JvmField
        var sourceCache: BiFunction<Int, RouteOptions, Fragment>? = null
    }
}
