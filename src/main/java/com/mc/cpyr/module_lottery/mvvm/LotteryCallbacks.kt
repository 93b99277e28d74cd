package com.mc.cpyr.module_lottery.mvvm

import android.view.View
import androidx.lifecycle.Observer
import app.animation.lifecycle.AnimationEvent
import app.data.callback.key.IdleProgress
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.mc.cpyr.lib_common.manager.gold.GoldManager
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The wheel page's banner: no ad fills here; nothing to do on any status. */
object BannerAdCallback : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {}
}

/** The wheel's turn: counts the spin when it starts and shows the prize when it stops. */
class RotationAnimObserver(private val fragment: LotteryFragment) : Observer<AnimationEvent?> {
    override fun onChanged(value: AnimationEvent?) {
        val event = value ?: return
        if (event.isStart()) {
            fragment.counter++
        } else if (event.isEnd()) {
            val prize = fragment.prize ?: return
            fragment.showReward(prize.weight, prize.value.random().toFloat())
        }
    }
}

/** The gold count-up: shows the counted value on the coin. */
class ValueAnimObserver(private val fragment: LotteryFragment) : Observer<AnimationEvent?> {
    override fun onChanged(value: AnimationEvent?) {
        val event = value ?: return
        if (event.isNamed()) fragment.binding.ivCoin.contentDescription = event.name
    }
}

/** A stage of the award list was taken: its red packet opens. */
class AwardClickListener(private val fragment: LotteryFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val stage = fragment.items[position]
        stage.isReached = false
        adapter.notifyItemChanged(position)
        fragment.spin(stage.begin, IdleProgress.get().computeAmount())
    }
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
