/*
 * Base for a scene: subclasses must supply createSceneKey, and the host builds that key lazily. It
 * also offers overridable defaults: not shown, enabled, no helper, a new ScenesFragment and a
 * fixed icon.
 */
package app.modules.registry

import androidx.fragment.app.Fragment
import app.ad.functional.PairConsumer
import app.ads.tabs.rx.NewsPopupConfig
import app.db.dao.ItemRecord as SceneDescriptor
import app.db.dao.TagGroup
import app.ui.scenes.ScenesFragment

abstract class SceneHost {
    /**
     * Holds the first createSceneKey result, so later sceneKey reads return that same object.
     */
    private var cachedKey: SceneDescriptor? = null

    abstract fun createSceneKey(): SceneDescriptor
    
    // 首次访问时创建并缓存
    val sceneKey: SceneDescriptor get() {
        if (cachedKey == null) {
            cachedKey = createSceneKey()
        }
        return cachedKey!!
    }

    /**
     * Defaults to false; SceneCollector calls this with null.
     */
    open suspend fun shouldShow(info: Any? = null): Boolean = false
    
    open fun isEnabled(info: Any?): Boolean = true
    
    open fun getSceneHelper(): TagGroup? = null
    
    /**
     * Builds a new ScenesFragment from block on every call unless overridden.
     */
    open fun findFragment(block: PairConsumer<Fragment, Boolean>): Fragment {
        return ScenesFragment.newInstance(block)
    }
    
    /** Runs when the user confirms the scene's dialog; a scene with nothing to do first keeps this. */
    open fun onConfirm() {}

    open fun getIconRes(): Int = NewsPopupConfig.news_icon_scenes_power_reminder_w
}
