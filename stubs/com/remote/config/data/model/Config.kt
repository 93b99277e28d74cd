/* Stand-in for the remote-config SDK's config model (not served): no SDK config is held. */
package com.remote.config.data.model

class Config {
    val isSdkConfigValid: Boolean? = null

    companion object {
        private val instance = Config()

        @JvmStatic
        fun getInstance() = instance
    }
}
