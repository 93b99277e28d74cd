/*
 * Shows a red-packet dialog that reports an event when it is created, runs a one-second ticker,
 * and offers an award image and a close button. The countdown text is built from a count read from
 * the arguments and gets a larger size on one character. The ticker lives in a CompositeDisposable
 * that onDestroyView disposes.
 */
package app.gift.bigdialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.base.config.FeatureSwitch
import app.crypto.cipher.StringCipher
import app.crypto.concat.DecodeConcat
import app.common.lib.res.CountdownFragment.ConsoleFragment as LibcommonFragmentLotteryRedPacketBinding
import app.storage.kv2.AnalyticsEvents as AppProxy
import codec.strings.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LotteryRedPacketDialog : BaseDialogFragment<LibcommonFragmentLotteryRedPacketBinding>() {

    // 总倒计时
    private var countdown = 5

    // 倒计时任务
    private var disposable : CompositeDisposable? = null

    /**
     * Exposes the base binding so AwardClickListener can reach ivAward.
     */
    val binding get() = binding2

    override fun createBinding2(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LibcommonFragmentLotteryRedPacketBinding =
        LibcommonFragmentLotteryRedPacketBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppProxy.reportPrimary()
        // Falls back to 5 when arguments is null or lacks the key.
        countdown = arguments?.getInt(StringCipher.decrypt(byteArrayOf(), 18), 5) ?: 5
        // Keeps an existing container if there is one; onDestroyView sets it to null, so the next
        // view starts fresh.
        disposable = disposable ?: CompositeDisposable()
        // The interval emits at 0 s and then every second, and take(4) stops it after four ticks;
        // each tick reaches CountdownFinishAction on the main thread.
        disposable?.run {
            // 倒计时显示
            add(Observable.interval(0,1,TimeUnit.SECONDS)
                .take(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CountdownFinishAction(this@LotteryRedPacketDialog, 4L)))
        }

        // 查看广告
        binding.ivAward.setOnClickListener(AwardClickListener(this@LotteryRedPacketDialog))
        binding.tvClose.setOnClickListener(DismissClickListener(this@LotteryRedPacketDialog))
        // 设置倒计时数值
        var countdownText = StringCipher.decrypt(byteArrayOf(), 124) + countdown + ""
        // When the switch is off, the text goes through DecodeConcat.append together with extra
        // decoded data.
        if (!FeatureSwitch.isEnabled()) {
            countdownText = DecodeConcat.append(byteArrayOf(), 229, StringBuilder(), countdownText)
        }
        val spannableString = SpannableString(countdownText)
        val marker = StringDecoder.decode(byteArrayOf(), 148)
        val startIndex = spannableString.indexOf(marker)
        // Sets the one character after the marker to 54 dp, with the end clamped to the length.
        // For a marker at index 3, only index 4 changes; with no marker, indexOf gives -1 and the
        // first character changes.
        spannableString.setSpan(AbsoluteSizeSpan(54, true), startIndex  + 1, (startIndex  + 2).coerceAtMost(spannableString.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvCountdown.text = spannableString
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops the ticker once the view is gone.
        disposable?.run { dispose() }
        disposable = null
    }

    companion object {
        init {
            StringCipher.decrypt(byteArrayOf(), 174)
            StringCipher.decrypt(byteArrayOf(), 184)
        }

        /**
         * Puts tickCount into the arguments bundle before returning the fragment.
         */
        fun newInstance(tickCount : Int): LotteryRedPacketDialog {
            val agp = Bundle()
            agp.putInt(StringDecoder.decode(byteArrayOf(), 115), tickCount)
            val fragment = LotteryRedPacketDialog()
            fragment.arguments = agp
            return fragment
        }
    }
}
