/* Stand-in for the SDK config client's request scheduler (not served): requests go nowhere. */
package com.appsdk.config.core.schedule

object ConfigScheduler {
    @JvmStatic
    fun requestConfig(delay: Int) {}

    @JvmStatic
    fun requestCachedConfig(delay: Int) {}

    @JvmStatic
    fun requestOpenApi(delay: Int) {}

    @JvmStatic
    fun scheduleNextCheck(delay: Int) {}
}
