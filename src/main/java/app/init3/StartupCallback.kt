/*
 * Hooks into the app lifecycle and registers FlagResolver as an ad filter in onCreate. All the
 * other lifecycle callbacks do nothing.
 */
package app.init3

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import core.base.app.support.util.ad.AdResponse
import ads.banner.adapter.SettingsBase

/**
 * 应用生命周期回调
 * onCreate 时若未受限，则向 AdCallbackBase 注册 FlagResolver 过滤器
 */
class StartupCallback : IAppCallback {
    override fun onCreate(application: Application) {
        // When the current AdResponse is restricted, the filter is never added during this launch.
        if (AdResponse.isRestricted(AdResponse.getCurrent())) return

        SettingsBase.instance.addFilter(FlagResolver)
    }


    override fun attachBaseContext(application: Application, context: Context) {
        // 无特殊处理
    }

    override fun onLowMemory(application: Application) {
        // 无特殊处理
    }

    override fun onTrimMemory(application: Application, count: Int) {
        // 无特殊处理
    }

    override fun onTerminate(application: Application) {
        // 无特殊处理
    }

    /**
     * The callback host reads this fixed priority to decide where this callback runs among the
     * others.
     */
    override fun getPriority(): Int {
        return 10
    }

    /**
     * Reports this callback as synchronous.
     */
    override fun isAsync(): Boolean {
        return false
    }
}
