package com.mc.cpyr.lib_common.utils

import app.animation.overlay.LotteryController

/** Tells the reward flow which game the player is in. */
object ModelManager {
    fun setModel(model: Model) {
        LotteryController.setModel(model)
    }
}
