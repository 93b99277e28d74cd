/*
 * Shows a top-anchored tips dialog with an ad slot, a four-tick countdown and two buttons that
 * both close it with result code -2. When the dialog is set up it hides the cancel button, starts
 * a one-second timer that feeds CountdownTickAction on the main thread, reports an event and asks
 * SplashAdLoader to fill adContainer, reporting again on SHOW_SUCCESS. The timer subscriptions are
 * kept in countdownDisposable, which is created in onActivityCreated and cleared and dropped in
 * onDestroyView, so a reused instance starts fresh.
 */
package app.gift.bigdialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.gate.HookDispatcher as EventReporter
import app.ad.splash2.SplashAdLoader
import app.gift.databinding.PhraseWrongTipsBinding
import app.strings.codec.core.impl.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import guard.text.TextDecoder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PhraseWrongTipsDialog : BaseDialogFragment<PhraseWrongTipsBinding>() {
    /**
     * Null between onDestroyView and the next onActivityCreated.
     */
    private var countdownDisposable: CompositeDisposable? = null

    companion object {
        init {
            // Runs once, when the class is first initialized; the result is discarded.
            TextDecoder.decode(byteArrayOf(), 62)
        }
    }

    override fun createBinding2(inflater: LayoutInflater, container: ViewGroup?): PhraseWrongTipsBinding {
        return PhraseWrongTipsBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //隐藏
        binding2.cancelButton.visibility = View.GONE
        // 可复用, 需重置初始状态
        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        countdownDisposable?.apply {
            // interval(0, 1, SECONDS).take(4) emits 0, 1, 2 and 3, the first at once and the last
            // after about 3 s, then completes; the same 4 is passed to CountdownTickAction.
            val disposable = Observable.interval(
                0,
                1,
                TimeUnit.SECONDS
            ).take(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CountdownTickAction(this@PhraseWrongTipsDialog, 4))
            // Holding the subscription here lets onDestroyView stop the timer if the view is
            // destroyed before all four ticks arrive.
            add(disposable)
        }
        EventReporter.report(
            StringDecoder.decode(byteArrayOf(), 179),
            mapOf(TextDecoder.decode(byteArrayOf(), 203) to StringDecoder.decode(byteArrayOf(), 190))
        )

        //加载广告
        SplashAdLoader.loadAd(key = TextDecoder.decode(byteArrayOf(), 218), binding2.adContainer, this, factory = null, callback = { adState ->
            //广告展示成功时上报事件
            when (adState) {
                // Only a successful show is reported; all other ad states are ignored.
                AdStatus.SHOW_SUCCESS -> {
                    EventReporter.report(
                        StringDecoder.decode(byteArrayOf(), 46),
                        mapOf(TextDecoder.decode(byteArrayOf(), 139) to StringDecoder.decode(byteArrayOf(), 184))
                    )

                }
                else -> {

                }
            }
        })
        //取消
        binding2.cancelButton.setOnClickListener {
            EventReporter.report(
                StringDecoder.decode(byteArrayOf(), 216),
                mapOf(StringDecoder.decode(byteArrayOf(), 117) to StringDecoder.decode(byteArrayOf(), 167))
            )
            // Both buttons set the same result code, -2.
            setResultCode(-2)
            // dismissAllowingStateLoss does not throw if the fragment state has already been
            // saved.
            dismissAllowingStateLoss()
        }
        //确定
        binding2.okButton.setOnClickListener {
            EventReporter.report(
                StringDecoder.decode(byteArrayOf(), 130),
                mapOf(StringDecoder.decode(byteArrayOf(), 27) to TextDecoder.decode(byteArrayOf(), 121))
            )
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the running timer; setting the field to null makes the next
        // onActivityCreated create a new composite.
        countdownDisposable?.clear()
        countdownDisposable = null
    }

    override fun onStart() {
        super.onStart()
        // Runs after the base onStart has set the dim; here gravity moves the window to the top.
        val params = dialog?.window?.attributes
        params?.gravity = Gravity.TOP
    }

}
