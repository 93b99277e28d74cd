package com.mc.cpyr.lib_common.dialog

/** The kinds of award a game hands out (callers tell them apart by ordinal). */
enum class GameAwardType {
    GOLD, REDPACKET, GIFTBAG
}
