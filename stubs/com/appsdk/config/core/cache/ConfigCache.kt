/* Stand-in for the SDK config client's cache (not served): nothing cached. */
package com.appsdk.config.core.cache

object ConfigCache {
    @JvmStatic
    fun getConfig(): Any? = null
}
