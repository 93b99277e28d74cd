package com.mc.cpyr.lib_common.widgets.marqueeview

/** A marquee message that gives its own text. */
interface MarqueeItem {
    fun getText(): CharSequence
}
