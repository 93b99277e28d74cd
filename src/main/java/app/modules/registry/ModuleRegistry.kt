/*
 * Keeps one shared table of SceneHost modules, keyed by the index of each module's sceneKey. The
 * lazy instance builds the registry on first access, and the registry's init block registers a
 * fixed set of popup and tab modules in order. getModule returns null for an unknown id.
 */
package app.modules.registry

import app.news.popup.BatteryPopupNews
import app.news.popup.CacheCleanPopup
import app.news.popup.CacheDownloadTask
import app.news.popup.ImagePopPlugin
import app.news.popup.KeywordHighlightPopup
import app.news.popup.MenuPopupProvider
import app.news.popup.NewsPopupFragment
import app.news.popup.NewsPopupProvider
import app.news.popup.NewsPopupProvider2
import app.news.popup.NewsTabFactory
import app.news.popup.NewsTipPopupProvider
import app.news.popup.PowerOutPopupTask
import app.news.popup.TabSetupProvider
import app.news.popup.TabbedPages
import app.news.popup.WifiDisconnectPopupTask
import app.config.ConfigSource

class ModuleRegistry private constructor() {
    companion object RegistryHolder {
        val instance: ModuleRegistry by lazy { ModuleRegistry() }
    }
    val modules: MutableMap<Int, SceneHost> by lazy { mutableMapOf() }
    @JvmField
    var owner: ConfigSource? = null
    /**
     * This block must stay below the modules declaration, because register reads that lazy
     * delegate, and the delegate is only set once its initializer has run.
     */
    init {
        register(WifiDisconnectPopupTask())
        register(NewsPopupFragment())
        register(NewsTabFactory())
        register(NewsPopupProvider2())
        register(BatteryPopupNews())
        register(NewsTipPopupProvider())
        register(NewsPopupProvider())
        register(PowerOutPopupTask())
        register(CacheCleanPopup())
        register(CacheDownloadTask())
        register(MenuPopupProvider())
        register(TabbedPages())
        register(TabSetupProvider())
        register(ImagePopPlugin())
        register(KeywordHighlightPopup())
    }
    fun register(module: SceneHost) {
        val id = module.sceneKey.index
        // A module with the same index as an earlier one replaces it, so the later registration
        // wins.
        modules[id] = module
    }
    fun getModule(id: Int): SceneHost? = modules[id]
}
