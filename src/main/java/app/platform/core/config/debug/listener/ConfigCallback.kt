package app.platform.core.config.debug.listener

import com.vimedia.core.kinetic.api.Constant

/** Told the result of each SDK config fetch, by config type. */
interface ConfigCallback {
    fun onConfigResult(cfgtype: Constant.CFGTYPE?, cfgcode: Constant.CFGCODE?)
}
