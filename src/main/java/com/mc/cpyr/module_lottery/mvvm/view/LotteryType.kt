package com.mc.cpyr.module_lottery.mvvm.view

/** The wheel's prizes and the weight each is drawn with (the fragment's pool: 60/15/25). */
enum class LotteryType(val weight: Int) {
    GOLD(60), RED_PACKET(15), GIFT_BAG(25)
}
