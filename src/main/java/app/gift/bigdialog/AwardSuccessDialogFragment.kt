/*
 * Shows a full-screen reward dialog for an amount passed in through the fragment arguments. When
 * its activity is created, it starts a short countdown, logs events according to the lottery
 * model, multiplies the amount by the current level and adds it to the idle progress model, and
 * loads an ad into the dialog. Tapping the confirm button shows an ad. The ad status callback then
 * updates the lottery model, posts a result task through the main-thread executor, or shows an
 * error toast. The countdown subscription lives from onActivityCreated until onDestroyView.
 */
package app.gift.bigdialog

import android.app.Application
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.analytics.gate.core.event.EventGate
import app.analytics.gate.AppProxy
import app.crypto.codec.string.helper.StringDecryptorHelper
import app.crypto.concat.builder.StringConcatHelper
import app.core.di.AppComponentHolder
import app.framework.base.lib.core.util.MainThreadExecutor
import app.framework.base.lib.core.util.ScreenUtils
import app.lib.common.core.R
import app.ad.splash2.SplashAdLoader
import app.data.callback.key.IdleProgress
import app.common.lib.res.CountdownFragment.FragmentDialSucDialogBinding as LibcommonFragmentDialSucDialogBinding
import app.ui.anim.FloatFormatter
import app.common.lib.ui.anim.startZoom
import app.animation.overlay.LotteryController
import app.animation.overlay.LottieOverlay
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AwardSuccessDialogFragment : BaseDialogFragment<LibcommonFragmentDialSucDialogBinding>() {
    companion object {
        /**
         * Stores the amount as a float argument, so it is kept when the fragment is recreated, and
         * builds the fragment with its no-argument constructor.
         */
        fun newInstance(goldNum: Float): AwardSuccessDialogFragment {
            val args = Bundle()
            args.putFloat(StringDecryptorHelper.decrypt(byteArrayOf(), 14), goldNum)
            val fragment = AwardSuccessDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays 0.0f until onActivityCreated reads the arguments; a missing bundle or key also leaves
     * it at 0.0f.
     */
    private var goldNum = 0.0f
    /**
     * Nulled in onDestroyView so that the next onActivityCreated creates a new container instead
     * of adding to a disposed one.
     */
    private var countdownDisposable: CompositeDisposable? = null
    private val eventChannel = MainThreadExecutor<AwardSuccessDialogFragment>(this)
    /**
     * Created lazily, on first use inside the confirm button's layout callback.
     */
    private val overlay by lazy { LottieOverlay() }
    /**
     * Starts at 1 but is replaced by the idle progress level before any use.
     */
    private var quantity = 1
    val binding get() = binding2
    val goldAmount get() = goldNum
    override fun createBinding2(inflater: LayoutInflater, container: ViewGroup?): LibcommonFragmentDialSucDialogBinding {
        return LibcommonFragmentDialSucDialogBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.goldNumView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        // Reads the amount back with 0.0f as the default for both a missing bundle and a missing
        // key.
        goldNum = arguments?.getFloat(StringDecryptorHelper.decrypt(byteArrayOf(), 115), 0.0f) ?: 0.0f
        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        // Emits 0, 1, 2 and 3 at 0, 1, 2 and 3 seconds; take(4) ends the stream after the fourth
        // tick, and each tick is delivered on the main thread to CountdownTick.
        countdownDisposable?.add(
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CountdownTick(this, 4L)))
        // Only ordinals 1 and 2 log an event; any other model state logs nothing.
        when (LotteryController.model.ordinal) {
            1 -> {
                EventGate.trackEvent(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 172))
            }
            2 -> {
                EventGate.trackEvent(StringDecryptorHelper.decrypt(byteArrayOf(), 161))
            }
        }
        binding.closeView.visibility = View.GONE
        binding.closeView.setOnClickListener {
            // Sets result code -2 before dismissing, and allows state loss so the close does not
            // fail after state is saved.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
        quantity = IdleProgress.ensureModel().level
        binding.quantityText.text = "$quantity"
        // Adds the scaled amount once per view creation, e.g. an amount of 1.5 at level 3 adds
        // 4.5.
        IdleProgress.ensureModel().addValue(goldNum * quantity)
        binding.goldText.text = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 102) + FloatFormatter.formatFloat(goldNum, 2) + ""
        val goldNum = goldNum
        binding.goldNumView.setGoldNum(goldNum)

        binding.confirmButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // Removes itself on the first layout change, so the overlay is attached only once
                // and only after the button has a measured width.
                v.removeOnLayoutChangeListener(this)
                // Offsets the animation from the button's centre, e.g. a 300px-wide button where
                // 40dp is 120px gives dx = 150 - 120 = 30px.
                val dx = binding.confirmButton.width / 2 - app.util.ext.dpToPx(requireActivity(), 40)
                val dy = app.util.ext.dpToPx(requireActivity(), 10)
                overlay.attachAnimation(binding.rootLayout, binding.confirmButton, dx, dy)
            }
        })

        var string = getString(R.string.libcommon_dialog_award_tx)
        // While the app proxy reports not ready, the label is combined with an extra decoded
        // string before it is shown.
        if (!AppProxy.isAppReady()) {
            val builder = StringBuilder()
            string = StringConcatHelper.concatDecrypted(byteArrayOf(), 229, builder, string)
        }
        binding.confirmButton.text = string
        binding.confirmButton.startZoom(viewLifecycleOwner)

        binding.confirmButton.setOnClickListener {
            // Disabled at once so repeated taps cannot request the ad more than once.
            binding.confirmButton.isEnabled = false
            when (LotteryController.model.ordinal) {
                1 -> {
                    EventGate.trackEvent(StringDecryptorHelper.decrypt(byteArrayOf(), 70))
                }
                2 -> {
                    EventGate.trackEvent(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 206))
                }
            }
            SplashAdLoader.showAd(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 132), this@AwardSuccessDialogFragment.childFragmentManager,
                { adStatus: AdStatus ->
                    // Branches follow the declaration order of AdStatus
                    when (adStatus.ordinal) {

                        3 -> {
                            // Updates the lottery model first, so the check below sees the new
                            // state.
                            LotteryController.handleModel()
                            if (LotteryController.model.ordinal == 1) {
                                EventGate.trackEvent(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 248))
                            }
                        }
                        5 -> {
                            // Posting through the executor runs the result handling on the main
                            // thread, tied to this fragment.
                            eventChannel.post(AdResultTask(this@AwardSuccessDialogFragment))
                        }
                        6 -> {
                            eventChannel.post(AdResultFallbackTask(this@AwardSuccessDialogFragment))
                        }
                        7 -> {
                            // Uses the application context for the toast, so it does not depend on
                            // the dialog's activity still being attached.
                            val s = getString(R.string.get_award_err)
                            val t: TextView = binding.confirmButton
                            val app: Application =
                                AppComponentHolder.baseAppComponent.application
                            val toast: Toast = Toasty.custom(
                                app, s,
                                AppCompatResources.getDrawable(app, es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp),
                                ContextCompat.getColor(app, es.dmoral.toasty.R.color.infoColor),
                                ContextCompat.getColor(app, es.dmoral.toasty.R.color.defaultTextColor),
                                0, true, true
                            )
                            toast.show()
                        }

                    }

                })
        }

        val adContainer: FrameLayout = binding.adContainer
        // Loads the ad into the dialog's container with this fragment as owner, and passes status
        // changes to AwardAdStatusHandler.
        SplashAdLoader.loadAd(StringDecryptorHelper.decrypt(byteArrayOf(), 10), adContainer, this, factory = null, callback = AwardAdStatusHandler)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any remaining countdown ticks so they do not reach views that have been destroyed.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    override fun onStart() {
        super.onStart()
        // Sizes the window in onStart, once the dialog window exists, to the full screen width and
        // height, and anchors it to the top.
        dialog?.window?.setLayout(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }
}
