package com.vellafen.sceneslib.entity

/** Grid group a scene is listed under on the home page. */
enum class SceneCategory {
    ALL, WIFI, CLEANER
}
