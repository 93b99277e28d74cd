package com.vellafen.sceneslib.widget

/** How [CoverScrollView] currently scrolls. */
enum class ScrollMode { DEFAULT }
