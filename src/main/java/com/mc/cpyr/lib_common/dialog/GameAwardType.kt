package com.mc.cpyr.lib_common.dialog

/** The kinds of award a game hands out (callers tell them apart by ordinal: the idiom game shows GIFTBAG as its wrong-answer tips, GOLD as its award). */
enum class GameAwardType {
    REDPACKET, GIFTBAG, GOLD
}
