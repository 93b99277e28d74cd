package com.mc.cpyr.common.game.data

import androidx.lifecycle.LiveData
import app.phrase.ui.page.AwardDialogHelper
import com.mc.cpyr.lib_common.manager.gold.GoldManager

/** The player's game data: the gold balance the pages show, and the gold a claimed reward gives. */
class GameDataManager private constructor() {

    fun getUserInfoLiveData(): LiveData<Float> = GoldManager.getInstance().goldLiveData()

    /** A gold reward drawn by the award helper's weights. */
    fun getGoldAward(): Float = AwardDialogHelper().buildRewardPicker().value.random().toFloat()

    companion object {
        private val manager by lazy { GameDataManager() }

        @JvmStatic
        fun getInstance(): GameDataManager = manager
    }
}
