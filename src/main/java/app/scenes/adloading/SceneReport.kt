package app.scenes.adloading

import app.model.SceneItem
import scenes.guide.base.SceneGuideBase

/** A scene's report: its title, how its landing reports (201 list, 202 single), the scenes it recommends and their names. */
class SceneReport(private val scene: SceneGuideBase) {
    val title: String get() = scene.getSceneInfo().title.toString()

    val sceneType: Int get() = scene.landingCode

    val types: List<Int> get() = scene.guideSceneIds

    fun typeName(type: Int): String = scene.getSceneTitle(type)

    fun sceneItem(): SceneItem = scene.getSceneInfo()
}
