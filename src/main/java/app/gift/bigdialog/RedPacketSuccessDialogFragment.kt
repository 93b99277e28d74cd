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
import app.databinding.FragmentLotteryRedPacketSucBinding
import app.libcommon.R
import app.storage.kv2.AnalyticsEvents
import java.util.concurrent.TimeUnit
import o0o00oO0.oO0oOO0O.oO0oOO0O.ooOooOoO.oooO0O0o

/**
 * 拆红包成功dialog
 */
class RedPacketSuccessDialogFragment : BaseDialogFragment() {

    private var goldNum = 0f
    internal var timerDisposable: o0o00oO0.oO0oOO0O.oO0oOO0O.o0OOOo.oO0oOO0O? = null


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
        goldNum = arguments?.getFloat(XorBase64Decoder.decode(byteArrayOf(), 106), 0f) ?: 0f
        val spannableString = SpannableString("+" + goldNum + "元")
        val separator = StringDecoder.decode(byteArrayOf(), 6)
        val spanStart = spannableString.indexOf(separator)
        spannableString.setSpan(AbsoluteSizeSpan(20, true), spanStart, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val eventViewBinding1 = getBinding() as FragmentLotteryRedPacketSucBinding
        eventViewBinding1.tvGoldNum.text = spannableString
        val eventViewBinding2 = getBinding() as FragmentLotteryRedPacketSucBinding
        eventViewBinding2.btnOk.setOnClickListener(RedPacketCloseClickListener(this))
        val eventViewBinding3 = getBinding() as FragmentLotteryRedPacketSucBinding
        eventViewBinding3.ivClose.setOnClickListener(CloseClickListener(this))
        val eventViewBinding4 = getBinding() as FragmentLotteryRedPacketSucBinding
        eventViewBinding4.goldView.setGoldNum(goldNum)

        if (timerDisposable == null) {
            timerDisposable = o0o00oO0.oO0oOO0O.oO0oOO0O.o0OOOo.oO0oOO0O()
        }

        timerDisposable?.let { disposable ->
            val totalLen = 4L
            disposable.oOoo0OoO(
                o0o00oO0.oO0oOO0O.oO0oOO0O.oOoo0OoO.oO00o0_2.oo00Ooo0(0L, 1L, TimeUnit.SECONDS)
                    .o00O0Oo(totalLen)
                    .OO0O00(o0o00oO0.oO0oOO0O.oO0oOO0O.o0oo0OO0.oO0oOO0O.o0OOOo_3)
                    .oO000OO0(o0o00oO0.oO0oOO0O.oO0oOO0O.oO0oOO0O.o0OOOo.oOoo0OoO.oO0oOO0O())
                    .oooO0O0o(onNext = GoldCountdownAction(this, totalLen))
            )
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        timerDisposable?.o0OOOo()
        timerDisposable = null
    }

    companion object Companion2 {
        init {
            StringDecoder.decode(byteArrayOf(), 8)
            StringDecoder.decode(byteArrayOf(), 163)
        }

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
