/*
 * Makes every scene registered in ScenesManager reload by calling onLoaded(null) on it, either
 * right away or only when a stored timestamp is old enough. The timestamp comes from the
 * SettingsStore key-value store and defaults to 0, so a missing entry always counts as stale. A
 * single shared instance is exposed through a lazily created companion field.
 */
package app.shortcut

import android.util.Log
import app.settings.SettingsStore
import scenes.guide.base.SceneGuideBase
import app.crypto.codec.XorBase64Decoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import strings.codec.StringDecoder

/**
 * 场景刷新器
 * 
 * 通知 ScenesManager 中的所有场景重新加载
 */
class SceneShortcutUpdater {
    
    /**
     * 按条件刷新场景
     * 
     * canShowAd 为 false 时直接刷新;
     * 否则仅当保存的时间比当前时间早 4 小时以上时刷新
     * 
     * @param canShowAd 是否先检查保存的时间
     */
    fun refreshIfStale(canShowAd: Boolean) {
        if (!canShowAd) {
            updateShortcuts()
            return
        }
        
        val settingsStore = SettingsStore.getInstance()
        val lastTime = settingsStore.kv.decodeLong(StringDecoder.decode(byteArrayOf(), 53), 0)
        val now = System.currentTimeMillis()
        // The limit is 4 * 60 * 60 * 1000 = 14,400,000 ms. With the default lastTime of 0, the
        // difference equals the current epoch time, so the refresh runs.
        if (now - lastTime > 4 * 60 * 60 * 1000) updateShortcuts()
    }
    
    /**
     * 立即刷新
     * 
     * 对每个场景调用 onLoaded(null)
     */
    fun updateShortcuts() {
        val scenes = ScenesManager.getInstance().scenes
        Log.d(StringDecoder.decode(byteArrayOf(), 52), XorBase64Decoder.decode(byteArrayOf(), 121) + scenes.size)
        // Each value is cast to SceneGuideBase. A value of any other type throws
        // ClassCastException, and the scenes after it are not reloaded.
        scenes.forEach { (t, u) -> (u as SceneGuideBase).onLoaded(null) }
    }
    
    companion object {
        @JvmField
        val updaterLazy: Lazy<SceneShortcutUpdater> = lazy { SceneShortcutUpdater() }
        
        init {
            StringDecoder.decode(byteArrayOf(), 253)
        }
    }
}
