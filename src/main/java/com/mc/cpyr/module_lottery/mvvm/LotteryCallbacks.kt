package com.mc.cpyr.module_lottery.mvvm

import com.mc.cpyr.lib_common.manager.gold.GoldManager
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The wheel page's banner: no ad fills here; nothing to do on any status. */
object BannerAdCallback : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {}
}

/** A prize dialog was taken: its gold is added and the coins fly to the counter. */
private fun takeGold(fragment: LotteryFragment, result: Any?) {
    val gold = (result as? Float) ?: 0f
    if (gold > 0f) {
        GoldManager.getInstance().addGold(gold)
        fragment.revealResult()
    }
}

class RewardResultDialogCallback(private val fragment: LotteryFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) = takeGold(fragment, result)
}

class BigRewardDialogCallback(private val fragment: LotteryFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) = takeGold(fragment, result)
}

class RewardDialogCallback(private val fragment: LotteryFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) = takeGold(fragment, result)
}

/** The coins arrived: with auto-spin on, the wheel turns again. */
class GoldFlyCallback(private val fragment: LotteryFragment) : (Int) -> Unit {
    override fun invoke(count: Int) {
        if (fragment.isAutoLottery()) fragment.binding.dialLayout.ivStart.performClick()
    }
}
