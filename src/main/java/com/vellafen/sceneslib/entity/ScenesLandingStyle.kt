package com.vellafen.sceneslib.entity

/** Style of the header a scene's result page shows (SceneGuideBase.showStyledFragment picks by ordinal). */
enum class ScenesLandingStyle {
    SPEED, CLEAN, NEWS
}
