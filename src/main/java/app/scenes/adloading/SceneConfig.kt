package app.scenes.adloading

import scenes.guide.base.SceneGuideBase

/** Which scenes a landing page offers next, and the button text that opens each. */
class SceneConfig(private val scene: SceneGuideBase) {
    fun sceneTypes(): List<Int>? = scene.pickGuideScenes().ifEmpty { null }

    fun buttonText(type: Int): String = scene.getSceneTitle(type)
}
