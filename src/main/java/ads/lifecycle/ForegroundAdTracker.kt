/*
 * Watches activity lifecycle events and launches an ad through AdLauncher when an activity resumes
 * after the app has spent a while in the background. onActivityStopped records the time while no
 * ad is pending, and marks one pending if AppState reports the app is not in the foreground.
 * onActivityResumed checks that mark and the elapsed time, then clears the mark. AdStatusListener
 * logs each status the launch reports and sends analytics events for two of them.
 */
package ads.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import ad.dialog.AdLauncher
import app.analytics.gate.HookDispatcher
import app.crash.report.AppState
import app.crash.report.DebugLog
import app.ad.functional.ValueConsumer
import app.crypto.codec.XorBase64Decoder
import app.ui.dialog.binding.DialogMarker
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import text.codec.StringDecoder

class ForegroundAdTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Set only by a stop while the app is not in the foreground; cleared on every resume.
     */
    private var showAdOnResume = false
    private var backgroundedAt: Long = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        DebugLog.logInfo(XorBase64Decoder.decode(byteArrayOf(), 85), XorBase64Decoder.decode(byteArrayOf(), 163) + showAdOnResume + StringDecoder.decode(byteArrayOf(), 250) + (System.currentTimeMillis() - backgroundedAt))
        // Only show the ad when coming back after more than 20 seconds in the background
        if (showAdOnResume && System.currentTimeMillis() - backgroundedAt > 20000 && activity is FragmentActivity && activity is DialogMarker) {
            // Example: stopped at 1000 ms and resumed at 22000 ms gives 21000, which is over
            // 20000, so the ad shows; a gap of exactly 20000 does not.
            showAd(activity)
        }
        // Cleared whether or not the ad was shown, so each trip to the background is judged on its
        // own.
        showAdOnResume = false
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {
        // While an ad is already pending, later stops leave the timestamp alone, so the gap is
        // measured from the first stop.
        if (!showAdOnResume) {
            showAdOnResume = !AppState.isAppInForeground
            backgroundedAt = System.currentTimeMillis()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    fun showAd(activity: FragmentActivity) {
        DebugLog.logInfo(StringDecoder.decode(byteArrayOf(), 163), XorBase64Decoder.decode(byteArrayOf(), 158))
        AdLauncher.launchAdQuick(activity, StringDecoder.decode(byteArrayOf(), 6), AdStatusListener)
    }

    object AdStatusListener : ValueConsumer<AdStatus> {
        override fun accept(adStatus: AdStatus?) {
            DebugLog.logInfo(XorBase64Decoder.decode(byteArrayOf(), 199), XorBase64Decoder.decode(byteArrayOf(), 99) + adStatus)
            if (adStatus != null) {
                // Only ordinals 3 and 4 send an event; other statuses and null are just logged.
                when (adStatus.ordinal) {
                    3 -> HookDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 44))
                    4 -> HookDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 52))
                }
            }
        }
    }

    companion object {
        /**
         * The tracker is built on first access to this value.
         */
        val sharedInstance: Lazy<ForegroundAdTracker?> = lazy { ForegroundAdTracker() }

        init {
            StringDecoder.decode(byteArrayOf(), 95)
        }
    }
}
