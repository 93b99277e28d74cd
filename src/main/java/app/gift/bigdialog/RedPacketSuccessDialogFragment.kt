/*
 * Dialog fragment shown after a red packet is opened. newInstance puts the gold amount into the
 * arguments. onActivityCreated reads a float back, shows it as "+amount元" with a resized tail,
 * wires the OK and close buttons, and starts a four-tick countdown. The countdown is held in
 * timerDisposable, which onDestroyView disposes and clears, so a recreated view starts a fresh
 * one.
 */
package app.gift.bigdialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.crypto.codec.XorBase64Decoder
import app.crypto.strings.StringDecoder
import app.common.lib.res.CountdownFragment.FragmentLotteryRedPacketSucBinding
import app.libcommon.R
import app.storage.kv2.AnalyticsEvents
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * 拆红包成功dialog
 */
class RedPacketSuccessDialogFragment : BaseDialogFragment<ViewDataBinding>() {

    private var goldNum = 0f
    /**
     * Created when missing in onActivityCreated, then disposed and set to null in onDestroyView.
     */
    internal var timerDisposable: CompositeDisposable? = null


    override fun createBinding2(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        val eventViewBinding: FragmentLotteryRedPacketSucBinding = DataBindingUtil.inflate(
            inflater, R.layout.libcommon_fragment_lottery_red_packet_suc, group, false, null
        )
        return eventViewBinding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val eventViewBinding = getBinding() as FragmentLotteryRedPacketSucBinding
        eventViewBinding.goldView.setTag(R.id.view_tree_lifecycle_owner, this)

        AnalyticsEvents.reportSecondary()
        // Falls back to 0 when the arguments or the entry are missing.
        goldNum = arguments?.getFloat(XorBase64Decoder.decode(byteArrayOf(), 106), 0f) ?: 0f
        val spannableString = SpannableString("+" + goldNum + "元")
        val separator = StringDecoder.decode(byteArrayOf(), 6)
        val spanStart = spannableString.indexOf(separator)
        // From the separator to the end, text is drawn at 20; the true flag makes that size dip
        // rather than pixels.
        spannableString.setSpan(AbsoluteSizeSpan(20, true), spanStart, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val eventViewBinding1 = getBinding() as FragmentLotteryRedPacketSucBinding
        eventViewBinding1.tvGoldNum.text = spannableString
        val eventViewBinding2 = getBinding() as FragmentLotteryRedPacketSucBinding
        eventViewBinding2.btnOk.setOnClickListener(RedPacketCloseClickListener(this))
        val eventViewBinding3 = getBinding() as FragmentLotteryRedPacketSucBinding
        eventViewBinding3.ivClose.setOnClickListener(CloseClickListener(this))
        val eventViewBinding4 = getBinding() as FragmentLotteryRedPacketSucBinding
        eventViewBinding4.goldView.setGoldNum(goldNum)

        // An existing container is reused, so the new countdown is added to it rather than
        // replacing it.
        if (timerDisposable == null) {
            timerDisposable = CompositeDisposable()
        }

        timerDisposable?.let { disposable ->
            val totalLen = 4L
            // Emits 0, 1, 2, 3 one second apart, starting at once, then completes. Ticks are
            // delivered to RedPacketCountdownLambda on the main thread.
            disposable.add(
                Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take(totalLen)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = RedPacketCountdownLambda(this, totalLen))
            )
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops pending ticks, so no tick arrives after the view is gone.
        timerDisposable?.dispose()
        timerDisposable = null
    }

    companion object Companion2 {
        init {
            StringDecoder.decode(byteArrayOf(), 8)
            StringDecoder.decode(byteArrayOf(), 163)
        }

        /**
         * Arguments set here are kept by the fragment across recreation, unlike constructor
         * parameters.
         */
        fun newInstance(goldNum: Float): RedPacketSuccessDialogFragment {

            val bundle = Bundle().apply {
                putFloat(XorBase64Decoder.decode(byteArrayOf(), 239), goldNum)
            }

            val dialogFragment = RedPacketSuccessDialogFragment()
            dialogFragment.arguments = bundle


            return dialogFragment
        }


    }


}
