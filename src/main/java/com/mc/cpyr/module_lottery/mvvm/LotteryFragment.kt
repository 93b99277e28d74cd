/*
 * Drives a prize-wheel screen. It loads the remote config and a banner ad, then wires the view
 * model's LiveData to the award grid, the remaining-spin counter and the wheel. A tap on the start
 * button, throttled to one per second, spends a spin, draws a weighted prize into prizeData and
 * advances the award progress. The prizeData observer then turns the dial to the angle for that
 * prize's weight. Reward dialogs opened through dialModel report back via callbacks, which may
 * chain another spin in auto mode or animate the gold counter with its sound. The view model
 * belongs to the activity, so its state outlives this fragment's views.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.lib.core.net.api.ApiManager
import com.base.lib.core.utils.log.LogUtils
import com.fog.helper.core.impl.FogHelper
import com.fog.strings.core.impl.StringFog
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.ad.AdLoader
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.base.BaseVmFragment
import com.mc.cpyr.lib_common.base.ToastEvent
import com.mc.cpyr.lib_common.cache.mmkv.MmkvHelper
import com.mc.cpyr.lib_common.dialog.BigRewardDialog
import com.mc.cpyr.lib_common.dialog.LotteryTimesDialog
import app.gift.bigdialog.NetworkRetryHandler
import app.lottery.ui2.AdCallbackHolder
import app.lottery.ui2.AdLoadingScope
import app.lottery.ui2.LotteryItemClickListener
import app.lottery.ui2.WalletGoldObserver
import app.lottery.ui2.WalletGoldScope
import com.mc.cpyr.lib_common.dialog.RewardDialog
import com.mc.cpyr.lib_common.dialog.RewardResultDialog
import com.mc.cpyr.lib_common.manager.gold.GoldManager
import com.mc.cpyr.lib_common.network.NetworkState
import com.mc.cpyr.lib_common.utils.GoldFlyAnim
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.ModelManager
import com.mc.cpyr.lib_common.utils.SoundPlayer
import com.mc.cpyr.lib_common.utils.anim.AnimHelper
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.utils.anim.RotationAnimHelper
import com.mc.cpyr.lib_common.utils.anim.ScaleAnimHelper
import com.mc.cpyr.lib_common.utils.anim.TranslationAnimHelper
import com.mc.cpyr.lib_common.utils.anim.ValueAnimHelper
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.databinding.GameLotteryFragmentDialBinding
import com.mc.cpyr.module_lottery.mvvm.bean.LotteryInfo
import lottery.adapter.LotteryAwardAdapter
import app.cache.config.Slot
import com.mc.cpyr.module_lottery.mvvm.viewmodel.ConfigErrorConsumer
import com.mc.cpyr.module_lottery.mvvm.viewmodel.ConfigSuccessConsumer
import com.mc.cpyr.module_lottery.mvvm.viewmodel.LotteryViewModel
import com.toast.lib.core.util.widget.ToastUtils
import app.analytics.gate.WeightedPicker
import com.tools.core.util.stat.StatHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * Registered under a route path so it can be opened by that path rather than by class.
 */
@Route(path = "/lottery/dial")
class LotteryFragment : BaseVmFragment<GameLotteryFragmentDialBinding>() {

    /**
     * Opens every dialog this screen shows, each with a tag and a result callback; it is built on
     * first use.
     */
    val dialModel by lazy { NetworkRetryHandler(this) }
    /**
     * Scoped to the host activity rather than this fragment, so fragments in that activity share
     * one instance and its LiveData; NewInstanceFactory requires a no-argument constructor.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(LotteryViewModel::class.java)
    }
    /**
     * Animates the gold counter; it is set in initData and cleared in onDestroyView.
     */
    var animator: AnimHelper? = null
    /**
     * Turns the dial in rotate; while it is null, rotate does nothing.
     */
    var rotationAnimation: AnimHelper? = null
    /**
     * Resting angle of the dial after the last spin, always 0, 180, 270 or 315, used as the start
     * of the next turn.
     */
    var currentAngle = 0f
    /**
     * Despite its name, holds the last gold amount shown, so playSpinEffect can animate from it to
     * the new amount; it starts at 0.
     */
    var startAngle = 0f
    var counter = 0
    var adapter: LotteryAwardAdapter? = null
    /**
     * Last prize drawn, set by the prizeData observer only while this page is resumed.
     */
    var prize: WeightedPicker.Entry<IntRange>? = null
    /**
     * Awards of the current lottery info; the adapter is built from its own mutable copy.
     */
    var items: List<LotteryInfo.BaseViewHolder2> = ArrayList()

    fun getLogger(): LogUtils.Printer = LogUtils.tag(LotteryFragment::class.java.simpleName)

    override fun initData() {
        viewModel.logger()
            .d(StringFog.decrypt(byteArrayOf(), 9))
        Objects.requireNonNull(viewModel.repository)
        // The config request is tracked by the view model so it is disposed with it; both results
        // are handled on the main thread.
        viewModel.addDisposable(
            ApiManager.getApi()
                .requestConfig(StringFog.decrypt(byteArrayOf(), 219))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ConfigSuccessConsumer(viewModel),
                    ConfigErrorConsumer(viewModel)
                )
        )
        // Fills the banner container with an ad whose events go to BannerAdCallback.
        AdLoader.loadAd(
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 10),
            binding.dialLayout.flAdContainer,
            this,
            callback = BannerAdCallback
        )

        val type = AnimType.ROTATION
        // Anything the helper passes here must be a MutableLiveData or the cast throws; it is
        // observed with this fragment as lifecycle owner.
        val rotationCallback = object : (Any?) -> Unit {
            override fun invoke(p1: Any?) {
                val data: LiveData<*> = p1 as MutableLiveData<*>
                data.observe(this@LotteryFragment, AdCallbackHolder<Any?>(AdLoadingScope(this@LotteryFragment)))
            }
        }
        // Pick the animation helper by the animation type's position
        val rotation: AnimHelper = when (type.ordinal) {
            // Because the choice goes by ordinal, reordering the AnimType constants changes which
            // helper is built.
            0 -> RotationAnimHelper(this, rotationCallback)
            1 -> ValueAnimHelper(this, rotationCallback)
            2 -> TranslationAnimHelper(this, rotationCallback)
            3 -> ScaleAnimHelper(this, rotationCallback)
            else -> throw NoWhenBranchMatchedException()
        }
        rotationAnimation = rotation

        val valueType = AnimType.VALUE
        // Same selection as above, but the data is observed with the wallet-gold observer; this is
        // the helper playSpinEffect runs on the coin.
        val valueCallback = object : (Any?) -> Unit {
            override fun invoke(p1: Any?) {
                val data: LiveData<*> = p1 as MutableLiveData<*>
                data.observe(this@LotteryFragment, WalletGoldObserver<Any?>(WalletGoldScope(this@LotteryFragment)))
            }
        }
        val value: AnimHelper = when (valueType.ordinal) {
            0 -> RotationAnimHelper(this, valueCallback)
            1 -> ValueAnimHelper(this, valueCallback)
            2 -> TranslationAnimHelper(this, valueCallback)
            3 -> ScaleAnimHelper(this, valueCallback)
            else -> throw NoWhenBranchMatchedException()
        }
        animator = value

        // Any tap on the title bar sends the local broadcast from ActionClickListener.
        binding.titleBar.setOnClickListener(ActionClickListener)
        // Each lotteryInfo update rebuilds the adapter and its layout manager, a grid of three
        // rows laid out horizontally.
        viewModel.lotteryInfo.observe(this, Observer { info ->
            binding.dialLayout.residueView.autoNum = info.autoNum
            binding.dialLayout.residueView.autoLottery = info.autoLottery
            items = info.awards
            adapter = LotteryAwardAdapter(items.toMutableList<Slot>())
            val manager = GridLayoutManager(requireContext(), 3, GridLayoutManager.HORIZONTAL, false)
            binding.dialLayout.rvAward.layoutManager = manager
            binding.dialLayout.rvAward.adapter = adapter
            adapter?.setOnItemChildClickListener(LotteryItemClickListener(this))
        })

        // Keeps the residue view's count in step with each spin's decrement.
        viewModel.remainNum.observe(this, Observer { integer ->
            binding.dialLayout.residueView.autoNum = integer
        })
        // Fires when the start-button handler updates award progress, and redraws the existing
        // adapter without building a new one.
        viewModel.awardList.observe(this, Observer { list ->
            items = list
            adapter?.notifyDataSetChanged()
        })

        viewModel.prizeData.observe(this, Observer { item ->
            // the view model is the activity's, shared by the home's two wheel pages: only the page shown turns and pays for a spin
            if (!isResumed) return@Observer
            // The weight logged here is the one given to addEntry, which onRewardClick maps to a
            // dial angle.
            getLogger().d(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 230) + item.weight)
            prize = item
            onRewardClick(item.weight, binding.dialLayout.ivDial)
        })

        // Toggling the switch stores the auto flag in the loaded info and persists it; with no
        // info loaded, only the save runs.
        binding.dialLayout.residueView.setSwitchListener { _, isChecked ->
            viewModel.lotteryInfo.value?.autoLottery = isChecked
            viewModel.saveLotteryInfo()
        }
        // throttleFirst passes the first tap in each one-second window and drops the rest,
        // including performClick calls chained from spin.
        binding.dialLayout.ivStart.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (!NetworkState.isConnected) {
                    val context = requireContext()
                    val string = getString(R.string.network_cnn_err)
                    ToastUtils.showToast(context, string)
                } else {
                    val tipView = binding.dialLayout.viewTip
                    if (tipView.visibility == View.VISIBLE) {
                        binding.dialLayout.viewTip.visibility = View.GONE
                    }
                    // With no count yet, the handler assumes 30 spins left. For example, remain 1
                    // gives dialNum 0, which is still allowed, while remain 0 gives -1 and stops
                    // here.
                    val remain = viewModel.remainNum.value ?: 30
                    val dialNum = remain - 1
                    if (dialNum < 0) {
                        // Out of spins: the negative count is persisted and a toast event is
                        // posted instead of a spin.
                        MmkvHelper.getInstance().mmkv
                            .encode(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 103), dialNum)
                        viewModel.toastEvent.setValue(ToastEvent(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 251)))
                    } else {
                        StatHelper.onEvent(StringFog.decrypt(byteArrayOf(), 6))
                        // Posted before the prize, so the residue view shows the new count before
                        // the dial starts turning.
                        viewModel.remainNum.setValue(dialNum)
                        val prizeData = viewModel.prizeData
                        Objects.requireNonNull(viewModel.repository)
                        // Prize pool: gold range per prize, the prize value doubles as its weight
                        val random = WeightedPicker<IntRange>()
                        random.addEntry(WeightedPicker.Entry(IntRange(20, 50)), 60)
                        random.addEntry(WeightedPicker.Entry(IntRange(60, 70)), 15)
                        random.addEntry(WeightedPicker.Entry(IntRange(150, 200)), 25)
                        // setValue on the main thread notifies the prizeData observer at once, so
                        // the dial starts turning before the award progress below is updated.
                        prizeData.setValue(random.selectEntry())

                        val info = viewModel.lotteryInfo.value
                        if (info != null) {
                            info.autoNum = dialNum
                            // used counts the spins taken; for example, totalNum 30 and dialNum 27
                            // give used 3.
                            val used = info.totalNum - dialNum
                            val logger = viewModel.logger()
                            val builder = StringBuilder()
                            FogHelper.appendDecrypted(byteArrayOf(), 65, builder, used)
                            logger.d(builder.append(StringFog.decrypt(byteArrayOf(), 180)).toString())
                            when {
                                // Tiers by spins used: under 6 advances award 0, reached at 5; 6
                                // to 15 advances award 1, reached at 10; 16 to 30 advances award
                                // 2, capped at 30 and reached at 15; from 31 nothing changes. The
                                // awards list must hold at least three entries or the indexing
                                // throws.
                                used < 6 -> {
                                    val award = info.awards[0]
                                    if (++award.progress == 5) {
                                        award.isReached = true
                                    }
                                    viewModel.awardList.setValue(info.awards)
                                }

                                used < 16 -> {
                                    val award = info.awards[1]
                                    if (++award.progress == 10) {
                                        award.isReached = true
                                    }
                                    viewModel.awardList.setValue(info.awards)
                                }

                                used < 31 -> {
                                    val award = info.awards[2]
                                    if (info.awards[2].progress < 30) {
                                        info.awards[2].progress++
                                    }
                                    if (award.progress == 15) {
                                        award.isReached = true
                                    }
                                    viewModel.awardList.setValue(info.awards)
                                }
                            }
                        }
                        // Hands the info with its new count and progress to the view model; with
                        // no info loaded, this passes null.
                        viewModel.updateLotteryInfo(viewModel.lotteryInfo.value)
                    }
                }
            })

        // Every change to the gold total replays the counter animation and the gold sound.
        GoldManager.getInstance().goldLiveData()
            .observe(this, Observer<Float> {
                playSpinEffect()
            })
    }

    override fun initLayout() {
        StatHelper.onEvent(StringFog.decrypt(byteArrayOf(), 57))
        binding.setViewModel(viewModel)
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GameLotteryFragmentDialBinding {
        return GameLotteryFragmentDialBinding.inflate(inflater, container, false)
    }

    /**
     * Turns the view through the given values over 2000 ms; onRewardClick passes the current
     * resting angle and an absolute target.
     */
    fun rotate(view: View, vararg values: Float) {
        rotationAnimation?.start(view, 2000L, *values)
    }

    /**
     * Offers the extra-spins dialog for dialNum. A result of -1 opens the result dialog for value;
     * any other result continues auto play if it is enabled and plays the gold effect. The result
     * must be a Number or the cast throws.
     */
    fun spin(dialNum: Int, value: Float) {
        val dialog = LotteryTimesDialog.newInstance(dialNum)
        val fragmentManager = parentFragmentManager
        dialModel.showDialog(
            dialog,
            fragmentManager,
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 147),
            object : (Any?) -> Unit {
                override fun invoke(result: Any?) {
                    if ((result as Number).toInt() == -1) {
                        val resultDialog = RewardResultDialog.newInstance(value)
                        dialModel.showDialog(
                            resultDialog,
                            parentFragmentManager,
                            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 56),
                            RewardResultDialogCallback(this@LotteryFragment)
                        )
                    } else {
                        if (isAutoLottery()) {
                            // Goes through the same throttled click pipeline, so a repeat within a
                            // second of the previous tap is dropped.
                            binding.dialLayout.ivStart.performClick()
                        }
                        playSpinEffect()
                    }
                }
            })
    }

    /**
     * Chooses the reward dialog by the prize weight: 60 opens the big reward, 15 the extra-spin
     * flow and 25 the plain reward; any other value, or null, shows nothing.
     */
    fun showReward(prizeValue: Int?, gold: Float, dialNum: Int = 5) {
        when (prizeValue) {
            60 -> {
                val dialog = BigRewardDialog.newInstance(gold)
                dialModel.showDialog(
                    dialog,
                    parentFragmentManager,
                    StringFog.decrypt(byteArrayOf(), 65),
                    BigRewardDialogCallback(this)
                )
            }

            15 -> {
                spin(dialNum, gold)
            }

            25 -> {
                val dialog = RewardDialog.newInstance(gold)
                dialModel.showDialog(
                    dialog,
                    parentFragmentManager,
                    oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 237),
                    RewardDialogCallback(this)
                )
            }
        }
    }

    /**
     * Maps a prize weight to a turn count whose remainder fixes where the dial stops: 4.75 turns
     * is 1710 degrees, resting at 270; 4.5 is 1620, resting at 180; 4.875 is 1755, resting at 315.
     * Other values leave the dial still.
     */
    fun onRewardClick(value: Int, view: View) {
        when (value) {
            60 -> {
                getLogger().d(StringFog.decrypt(byteArrayOf(), 156))
                rotate(view, currentAngle, 360 * 4.75f)
                currentAngle = 270f
            }

            25 -> {
                getLogger().d(StringFog.decrypt(byteArrayOf(), 128))
                rotate(view, currentAngle, 360 * 4.5f)
                currentAngle = 180f
            }

            15 -> {
                getLogger().d(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 192))
                rotate(view, currentAngle, 360 * 4.875f)
                currentAngle = 315f
            }
        }
    }

    /**
     * Call this only once lotteryInfo holds a value, since the flag is forced non-null.
     */
    fun isAutoLottery(): Boolean {
        val info = viewModel.lotteryInfo.value
        val autoLottery = info?.autoLottery
        return autoLottery!!
    }

    fun playSpinEffect() {
        // Animate the gold amount from the last known value to the current one
        val temp = startAngle
        // The stored amount is updated before animating, so a second call during the animation
        // starts from the new amount.
        startAngle = GoldManager.getInstance().getGold()
        val current = startAngle
        animator?.start(binding.ivCoin, 1000L, temp, current)
        // Play the gold sound, creating the shared player on first use
        val context = requireContext()
        // The player is shared through SoundPlayer and released in onDestroyView, so it is rebuilt
        // here after each view teardown.
        if (SoundPlayer.mediaPlayer == null) {
            SoundPlayer.mediaPlayer = MediaPlayer.create(
                context.applicationContext,
                com.mc.cpyr.lib_common.R.raw.libcommon_gold
            )
        }
        SoundPlayer.mediaPlayer?.start()
    }

    /**
     * Shows the coin if it is hidden, then starts the gold fly animation across the root layout
     * between the coin view and the title bar's gold icon, reporting to GoldFlyCallback.
     */
    fun revealResult() {
        val coinView: View = binding.ivCoin
        if (coinView.visibility != View.VISIBLE) {
            binding.ivCoin.visibility = View.VISIBLE
        }
        GoldFlyAnim.play(
            binding.rlRoot,
            binding.ivCoin,
            binding.titleBar.goldLayout.ivGold,
            4,
            GoldFlyCallback(this)
        )
    }

    override fun onResume() {
        super.onResume()
        // Marks lottery as the active model each time the page comes back to the foreground.
        ModelManager.setModel(Model.LOTTERY)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the helpers cleared, rotate and the counter animation do nothing until they are set
        // again.
        animator = null
        rotationAnimation = null
        // Releasing and clearing the shared player lets playSpinEffect create a fresh one on its
        // next use.
        SoundPlayer.mediaPlayer?.release()
        SoundPlayer.mediaPlayer = null
    }
}
