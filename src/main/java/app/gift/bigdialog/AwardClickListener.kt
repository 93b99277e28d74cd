/*
 * Handles a tap on the award image of LotteryRedPacketDialog. It logs an event, disables the
 * image, and asks SplashAdLoader to show an ad in the dialog's child fragment manager. The status
 * callback then reacts according to the status's ordinal.
 */
package app.gift.bigdialog

import android.view.View
import android.widget.Toast
import app.core.di.AppComponentHolder
import app.analytics.gate.HookDispatcher as EventTracker
import app.crypto.cipher.StringCipher
import app.gift.R
import app.ad.splash2.SplashAdLoader
import app.storage.kv2.AnalyticsEvents
import codec.strings.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty

internal class AwardClickListener(private val fragment: LotteryRedPacketDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        EventTracker.onEvent(StringCipher.decrypt(byteArrayOf(), 42))
        // The image is disabled before the ad request so repeated taps cannot start another ad,
        // and this listener never turns it back on.
        fragment.binding.ivAward.isEnabled = false
        val adKey = StringDecoder.decode(byteArrayOf(), 91)
        SplashAdLoader.showAd(adKey, fragment.childFragmentManager) { status: AdStatus ->
            // 按广告状态的序号处理
            when (status.ordinal) {
                3 -> AnalyticsEvents.reportPrimary()
                // Ordinal 6 closes the dialog with result code -1.
                6 -> {
                    fragment.setResultCode(-1)
                    fragment.dismissAllowingStateLoss()
                }
                // Ordinal 7 shows an error toast instead, and the dialog stays open.
                7 -> {
                    val toString = fragment.getString(R.string.get_award_err)
                    // The toast is built with the application from the app component rather than
                    // the fragment's own context.
                    val application = AppComponentHolder.baseAppComponent.getApplication()
                    Toasty.info(application, toString, Toast.LENGTH_SHORT, true).show()
                }
                else -> {
                }
            }
        }
    }
}
