/*
 * Handles a tap on the money task dialog: it logs a tap event, asks SplashAdLoader to show an ad
 * using the dialog's child fragment manager, and reacts to each AdStatus passed to the callback.
 * By status ordinal it logs a second event and starts a LotteryController request, closes the
 * dialog with result code -2, or shows an error toast.
 */
package app.dialog.click

import android.view.View
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.analytics.gate.HookDispatcher
import app.common.lib.core.R
import app.ad.splash2.SplashAdLoader
import app.animation.overlay.LotteryController
import app.common.lib.res.CountdownFragment.DialogMoneyTaskBinding as MoneyTaskDialogBinding
import app.crypto.codec.XorBase64Decoder
import app.core.di.baseAppComponent
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty
import es.dmoury.toasty.R as ToastyR
import oO00o0.oOO0OO00.oO0oOO0O

class MoneyTaskClickListener(
    val dialog: MoneyTaskDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        HookDispatcher.eventTracker.logEvent(oO0oOO0O.oooooooo(byteArrayOf(), 17))
        SplashAdLoader.showAd(oO0oOO0O.oooooooo(byteArrayOf(), 69), dialog.childFragmentManager) { status: AdStatus ->
            // 按广告状态的序号处理结果
            when (status.ordinal) {
                3 -> {
                    HookDispatcher.eventTracker.logEvent(XorBase64Decoder.decode(byteArrayOf(), 79))
                    // SourceActionHandler is passed as the Function1 that receives the resulting
                    // Source.
                    LotteryController.requestSource(SourceActionHandler)
                }
                6 -> {
                    // -2 is the same result code the red packet cancel and close listeners set,
                    // and dismissAllowingStateLoss does not throw if state was already saved.
                    dialog.setResultCode(-2)
                    dialog.dismissAllowingStateLoss()
                }
                7 -> {
                    val message = dialog.getString(R.string.get_award_err)
                    val closeButton = (dialog.binding as MoneyTaskDialogBinding).closeButton
                    val application = baseAppComponent.application
                    // Builds the toast against the application context with Toasty's info icon and
                    // colours; the two trailing true values turn on the icon and its tint.
                    Toasty.custom(
                        application,
                        message,
                        AppCompatResources.getDrawable(application, ToastyR.drawable.ic_info_outline_white_24dp),
                        ContextCompat.getColor(application, ToastyR.color.infoColor),
                        ContextCompat.getColor(application, ToastyR.color.defaultTextColor),
                        Toast.LENGTH_SHORT,
                        true,
                        true,
                    ).show()
                }
            }
        }
    }
}
