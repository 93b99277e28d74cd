/*
 * Shows a dialog fragment that announces an amount. newInstance stores the amount in the
 * arguments, and onActivityCreated reads it back and renders it with a 20dp tail.
 * onActivityCreated also wires both buttons to dismiss with code -2, starts an ad load into the
 * container and runs a four-tick, one-second countdown. The countdown's disposable lives from view
 * setup until onDestroyView disposes it, and onStart pins the window to the top.
 */
package app.gift.bigdialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.setViewTreeLifecycleOwner
import app.analytics.gate.HookDispatcher
import app.ad.splash2.SplashAdLoader
import app.common.lib.res.CountdownFragment.FragmentGiftBigDialogBinding as GiftBigDialogBinding
import app.animation.overlay.LottieOverlay
import io.reactivex.rxkotlin.subscribeBy
import app.ui.dialog.binding.NetworkCheckBinder as BaseDialogFragment
import java.util.concurrent.TimeUnit

/**
 * 显示金额的大礼弹窗。
 *
 * @property gold 弹窗显示的金额
 */
class GiftBigDialog : BaseDialogFragment() {

    val viewModel by lazy {
        LottieOverlay()
    }

    var gold = 0f

    var countdownDisposable: io.reactivex.disposables.CompositeDisposable? = null

    /**
     * Casts the base class's binding on each access, so it is valid only after createBinding has
     * produced a GiftBigDialogBinding.
     */
    val binding get() = dialogBinding as GiftBigDialogBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Inflates without attaching to the container; the returned binding is what the binding
        // property later casts.
        return GiftBigDialogBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        HookDispatcher.dispatch(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 203))

        (binding as GiftBigDialogBinding).lottieView.setViewTreeLifecycleOwner(this)

        // Falls back to 0 when the arguments are missing or lack the key; newInstance is the path
        // that puts the amount there.
        gold = arguments?.getFloat(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 14), 0f) ?: 0f
        // Float formatting means 5f renders as "+5.0" followed by the unit character.
        val text = SpannableString("+$gold\u5143")
        val index = text.indexOf(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 92))
        // Sizes the text from the found position to the end at 20dp, where true selects dip units;
        // the searched text must occur, since a -1 start is out of range for setSpan.
        text.setSpan(AbsoluteSizeSpan(20, true), index, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        (binding as GiftBigDialogBinding).tvGold.text = text

        (binding as GiftBigDialogBinding).btnClose.setOnClickListener(DismissClickListener2(this))
        (binding as GiftBigDialogBinding).btnGoOn.setOnClickListener(DismissButtonListener(this))

        (binding as GiftBigDialogBinding).btnGoOn.addOnLayoutChangeListener(LotteryButtonLayoutListener(this))

        SplashAdLoader.loadAd(
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 59),
            (binding as GiftBigDialogBinding).container,
            this,
            factory = null, callback = AdStatusHandler(this)
        )

        (binding as GiftBigDialogBinding).lottieView.setGoldNum(gold)

        // 设置倒计时
        if (countdownDisposable == null) {
            // Recreated here because onDestroyView disposes it and sets it to null, and a disposed
            // CompositeDisposable would dispose anything added to it later.
            countdownDisposable = io.reactivex.disposables.CompositeDisposable()
        }
        // interval(0, 1 s).take(4) emits 0, 1, 2 and 3 at 0 s, 1 s, 2 s and 3 s, then completes;
        // observeOn delivers each tick to LotteryCountdownLambda on the main thread.
        countdownDisposable?.add(
            io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = LotteryCountdownLambda(this@GiftBigDialog, 4)
                )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops pending ticks, so the countdown callback runs no more once the view is
        // gone; setting the field to null lets the next onActivityCreated build a fresh container.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, when the dialog window exists; with no dialog, the ?. chain skips the
        // call.
        dialog?.window?.setGravity(Gravity.TOP)
    }

    companion object {

        init {
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 47)
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 214)
        }

        /**
         * 新建实例
         * @param gold 弹窗显示的金额
         * @return 弹窗
         */
        fun newInstance(gold: Float): GiftBigDialog {
            // Passing gold through the arguments, not the field, lets the value survive fragment
            // recreation, because onActivityCreated reads it back from there.
            return GiftBigDialog().apply {
                arguments = Bundle().apply {
                    putFloat(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 169), gold)
                }
            }
        }
    }
}
