/* Stand-in for the remote-config SDK's store (not served): no config is cached. */
package com.remote.config.store.impl

class ConfigStore {
    fun getCachedConfig(): Any? = null

    companion object {
        private val instance = ConfigStore()

        @JvmStatic
        fun getInstance() = instance
    }
}
