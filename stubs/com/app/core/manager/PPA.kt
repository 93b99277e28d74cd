/* Stand-in for the PPA analytics/ad platform SDK (not served): privacy not agreed, its config never arrives. */
package com.app.core.manager

import app.base2.impl.FeatureFlagsImpl
import app.common.lib.core.util.log.Logger
import com.tz.gg.appproxy.AppCfgState

object PPA {
    object Stats {
        fun addActiveTime() {}
    }

    @JvmStatic
    val isAgreePrivacyPolicy: Boolean = false

    @JvmStatic
    val stats = Stats

    @JvmStatic
    fun getLogger() = Logger.tag("PPA")

    private val cfgState = AppCfgState(FeatureFlagsImpl())

    @JvmStatic
    fun getCfgState(): AppCfgState = cfgState
}
