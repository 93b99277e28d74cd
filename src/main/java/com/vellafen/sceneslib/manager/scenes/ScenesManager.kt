package com.vellafen.sceneslib.manager.scenes

import android.content.Context
import scenes.guide.base.SceneGuideBase

/**
 * The scene catalogue: scenes register here by id (SceneComponent.register()), pages look them up and open them.
 * The switches below are the scene pages' settings; they stay off until the app sets them.
 */
class ScenesManager {

    /** Which fixed scenes a result page recommends (SceneGuideBase.getLandingSceneIds). */
    enum class Mode { FULL, LITE }

    var mode = Mode.FULL

    @Suppress("UNCHECKED_CAST")
    val scenes: LinkedHashMap<Int, SceneGuideBase> by lazy { ScenesMapFactory() as LinkedHashMap<Int, SceneGuideBase> }

    var enabled = false
    var cleanEnabled = true
    var speedEnabled = true
    var defaultTextEnabled = false
    var guideEnabled = false
    var headerExpanded = false
    var recentlyCleaned = false
    var optimized = false
    var supported = false
    var reportStyleOn = false

    fun addScene(scene: SceneGuideBase) {
        scenes[scene.getSceneInfo().type] = scene
    }

    fun getScene(type: Int): SceneGuideBase? = scenes[type]

    /** Opens the scene with this id on its run screen; false when no such scene is registered. */
    fun openScene(context: Context, type: Int): Boolean = getScene(type)?.tryShowGuide(context) ?: false

    /** Lets the scenes build their texts anew after the app's settings changed. */
    fun refreshItem(key: String?) {
        scenes.values.forEach { it.sceneInfo = null }
    }

    fun isEnabled() = enabled
    fun isCleanEnabled() = cleanEnabled
    fun isSpeedEnabled() = speedEnabled
    fun isDefaultTextEnabled() = defaultTextEnabled
    fun isGuideEnabled() = guideEnabled
    fun isHeaderExpanded() = headerExpanded
    fun isRecentlyCleaned() = recentlyCleaned
    fun isOptimized() = optimized
    fun isSupported() = supported
    fun getReportStyle() = reportStyleOn

    companion object {
        @JvmField
        val instance: ScenesManager = ScenesManagerFactory() as ScenesManager

        @JvmStatic
        fun getInstance(): ScenesManager = instance

        @JvmStatic
        fun getManager(): ScenesManager = instance
    }
}
