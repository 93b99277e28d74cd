/* Stand-in for the SDK config client (not served): it is not set to fetch configs, and has no open-API flag. */
package com.appsdk.config.core

object OpenApi {
    @JvmStatic
    val toConfig: Boolean = false

    @JvmStatic
    fun getIsOpen(): Boolean? = null
}
