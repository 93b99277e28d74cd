package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.CompoundButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.databinding.LotteryBinding
import app.cache.config.Slot
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import lottery.callback.LotteryTypeCallback
import lottery.callback.PositionCallback
import lottery.adapter.LotteryAwardAdapter
import lottery.listener.LotteryItemClickListener

import java.util.concurrent.TimeUnit

import app.codec.StringDecoder
import app.analytics.gate.WeightedPicker
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * @Title: LotteryView
 * @Description: 抽奖view
 */
class LotteryView constructor(context: Context) :
    ConstraintLayout(context, null, 0) {
    var mBinding: LotteryBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_lottery_layout_lottery, this, true)
    private var mStageAdapter: LotteryAwardAdapter? = null
    var mLotteryNum = 0 //抽奖券余额
        set(value) {
            field = value
            mBinding.residueView.autoNum = field
        }

    var scale = 0f
    private var lotteryAnimListener: LotteryTypeCallback? = null
    var itemClickListener: PositionCallback? = null

    var items = mutableListOf<Slot>()

    val randomPicker: WeightedPicker<IntRange>

    companion object {
        const val DEFAULT_STATE = 0
    }
    init {
        randomPicker = WeightedPicker()
        randomPicker.addEntry(WeightedPicker.Entry(IntRange(20, 50)), LotteryType.GOLD.weight)
        randomPicker.addEntry(WeightedPicker.Entry(IntRange(60, 70)), LotteryType.RED_PACKET.weight)
        randomPicker.addEntry(WeightedPicker.Entry(IntRange(150, 200)), LotteryType.GIFT_BAG.weight)

        //抽奖按钮监听器处理
        mBinding.rewardButton.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeBy { }
    }

    fun playLotteryAnimation(type:LotteryType,vararg values: Float) {
        mBinding.lotteryWheel.clearAnimation()
        val animator = ObjectAnimator.ofFloat(mBinding.lotteryWheel, StringDecoder.decode(byteArrayOf(), 111), *values)
        with(animator) {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 1000
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    lotteryAnimListener?.onTypeSelected(type)
                }

                override fun onAnimationEnd(p0: Animator) {
                    mBinding.hintView.visibility = View.VISIBLE
                    lotteryAnimListener?.onTypeClick(type)
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }

            })
            start()
        }
    }


    override fun onDetachedFromWindow() {
        lotteryAnimListener = null
        itemClickListener = null
        super.onDetachedFromWindow()
    }

    fun setSwitchBtnOnClickListener(listener: CompoundButton.OnCheckedChangeListener?){
        mBinding.residueView.setSwitchListener(listener)
    }

    /**
     * 开关选项
     */
    fun setAutoLotterySwitch(status: Boolean) {
        mBinding.residueView.autoLottery = status
    }

    fun setItemAdapterOnClickListener(listener: PositionCallback?) {
        itemClickListener = listener
    }

    fun setLotteryAnimListener(listener: LotteryTypeCallback?) {
        lotteryAnimListener = listener
    }

    fun setLotteryNum(num: Int) {
        mLotteryNum = num
    }

    /**
     * 不同金币区间的列表数据
     */
    fun setStageItemData(itemData: MutableList<Slot>){
        items = itemData
        mStageAdapter = LotteryAwardAdapter(itemData)
        val layoutManager = GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false)
        mBinding.stageList.layoutManager = layoutManager
        mBinding.stageList.adapter = mStageAdapter
        mStageAdapter?.setOnItemChildClickListener(LotteryItemClickListener(this))
    }
}
