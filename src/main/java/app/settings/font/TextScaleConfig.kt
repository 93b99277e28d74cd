package app.settings.font

import app.sdk.module.core.scale.ModeToScaleMapper
import app.sdk.module.core.scale.ScaleModel
import app.sdk.module.core.storage.KeyValueStore

/** The text-size levels the user picks from (0 small, 1 medium, 2 large): the app's text-scale modes 1..3. */
class TextScaleConfig private constructor() {
    private val model get() = ScaleModel.getInstance()

    fun currentLevel(): Int = (model.modeLive.value ?: 2) - 1

    fun scaleOf(level: Int): Float = ModeToScaleMapper(model).apply(level + 1)

    val scaleState = ScaleState()

    /** Sets the app's text scale (the scale-observing text views follow) and keeps its mode for the next start. */
    inner class ScaleState {
        fun update(scale: Float) {
            val mode = (1..3).first { ModeToScaleMapper(model).apply(it) == scale }
            model.modeLive.value = mode
            KeyValueStore.getInstance().storeInt(mode)
        }
    }

    companion object {
        private val holder by lazy { TextScaleConfig() }
        fun getInstance() = holder
    }
}
