/*
 * Wires ads in at startup: registers the shared foreground tracker for activity lifecycle
 * callbacks on the application, then installs AdProviderImpl as the banner manager's provider.
 */
package com.vellafen.apiimpl.ad

import app.storage.util.AppContext
import ads.banner.adapter.BannerAdManager
import ads.lifecycle.ForegroundAdTracker
import app.ad.impl.AdProviderImpl
import app.startup.BaseInitializer

/**
 * 初始化广告
 */
class AdInitializer : BaseInitializer() {
    override fun init() {
        AppContext.application.registerActivityLifecycleCallbacks(
            ForegroundAdTracker.sharedInstance.value
        )
        BannerAdManager.getInstance().value = AdProviderImpl()
    }
}
