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
import app.shared.lib.common.databinding.GiftBigDialogBinding
import app.animation.overlay.LottieOverlay
import o0o00oO0.oO0oOO0O.oO0oOO0O.ooOooOoO.oooO0O0o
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

    var countdownDisposable: o0o00oO0.oO0oOO0O.oO0oOO0O.o0OOOo.oO0oOO0O? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return GiftBigDialogBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        HookDispatcher.dispatch(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 203))

        (binding as GiftBigDialogBinding).lottieView.setViewTreeLifecycleOwner(this)

        gold = arguments?.getFloat(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 14), 0f) ?: 0f
        val text = SpannableString("+$gold\u5143")
        val index = text.indexOf(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 92))
        text.setSpan(AbsoluteSizeSpan(20, true), index, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        (binding as GiftBigDialogBinding).tvGold.text = text

        (binding as GiftBigDialogBinding).btnClose.setOnClickListener(DismissClickListener2(this))
        (binding as GiftBigDialogBinding).btnGoOn.setOnClickListener(DismissButtonListener(this))

        (binding as GiftBigDialogBinding).btnGoOn.addOnLayoutChangeListener(ButtonLayoutChangeListener(this))

        SplashAdLoader.loadAd(
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 59),
            (binding as GiftBigDialogBinding).container,
            this,
            callback = AdLoadCallback(this)
        )

        (binding as GiftBigDialogBinding).lottieView.setGoldNum(gold)

        // 设置倒计时
        if (countdownDisposable == null) {
            countdownDisposable = o0o00oO0.oO0oOO0O.oO0oOO0O.o0OOOo.oO0oOO0O()
        }
        countdownDisposable?.oOoo0OoO(
            o0o00oO0.oO0oOO0O.oO0oOO0O.oOoo0OoO.oO00o0_2.oo00Ooo0(0, 1, TimeUnit.SECONDS)
                .o00O0Oo(4)
                .OO0O00(o0o00oO0.oO0oOO0O.oO0oOO0O.o0oo0OO0.oO0oOO0O.o0OOOo_3)
                .oO000OO0(o0o00oO0.oO0oOO0O.oO0oOO0O.oO0oOO0O.o0OOOo.oOoo0OoO.oO0oOO0O())
                .oooO0O0o(
                    onNext = LotteryCountdownLambda(this@GiftBigDialog, 4)
                )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countdownDisposable?.o0OOOo()
        countdownDisposable = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.gravity = Gravity.TOP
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
            return GiftBigDialog().apply {
                arguments = Bundle().apply {
                    putFloat(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 169), gold)
                }
            }
        }
    }
}
