package com.mc.cpyr.lib_common.utils.anim

/** The kinds of animation helper a page picks by position. */
enum class AnimType {
    ROTATION, VALUE, TRANSLATION, SCALE
}
