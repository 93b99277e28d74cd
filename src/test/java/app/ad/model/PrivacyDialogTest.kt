/*
 * Shows PrivacyDialog over a fully set-up MainActivity, collects every int its observeWith stream
 * emits, and clicks either the agree or the disagree button. It then asserts on the emitted button
 * codes, the stored agree time, AppProxy's accepted flag, and the shared BannerAdManager and
 * SettingsBase values. These are process-wide singletons, which is why the @After step puts them
 * back.
 */
package app.ad.model

import ads.banner.adapter.BannerAdManager
import ads.banner.adapter.SettingsBase
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import app.analytics.gate.AppProxy
import app.main.MainActivity
import app.open.main.R
import app.open.main.data.prefs.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Consent: agreeing records the time and starts the ad SDK; refusing leaves it off. */
@RunWith(RobolectricTestRunner::class)
class PrivacyDialogTest {

    /** Consent marks the shared app proxy ready; later tests start from a fresh, unconsented app. */
    @After
    fun resetConsent() {
        // Clearing both AppProxy flags and the banner manager's value makes the next test build
        // its own state instead of inheriting this one's.
        AppProxy.initialized = false
        AppProxy.readyFlag.value = false
        BannerAdManager.getInstance().value = null
    }

    /**
     * The main looper is idled before the dialog is returned, so its view exists; requireView
     * throws until it does.
     */
    private fun showDialog(results: MutableList<Int>): PrivacyDialog {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = PrivacyDialog()
        dialog.observeWith(home.supportFragmentManager, "privacy").subscribe { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun agreeRecordsTimeAndStartsAds() {
        val results = mutableListOf<Int>()
        val dialog = showDialog(results)
        dialog.requireView().findViewById<TextView>(R.id.agree_button).performClick()
        // the ad config loads in the background after consent: let it finish within this test
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (SettingsBase.instance.handlers.value != null) break
            Thread.sleep(20)
        }
        Thread.sleep(200)

        // Exactly one emission is expected, the positive button code; a second emission would fail
        // this equality.
        assertEquals(listOf(DialogInterface.BUTTON_POSITIVE), results)
        assertTrue(AppPrefs.getInstance().getAgreedAt() > 0)
        assertTrue(AppProxy.isPrivacyAccepted())
        assertTrue(BannerAdManager.getInstance().value != null)
        assertTrue(SettingsBase.instance.handlers.value != null)
    }

    @Test
    fun refuseLeavesAdsOff() {
        val results = mutableListOf<Int>()
        val dialog = showDialog(results)
        // Taking this snapshot before the click lets assertSame show that refusing neither builds
        // nor swaps the banner manager.
        val adsBefore = BannerAdManager.getInstance().value
        dialog.requireView().findViewById<TextView>(R.id.disagree_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(DialogInterface.BUTTON_NEGATIVE), results)
        // A stored agree time of 0L means refusing wrote no time.
        assertEquals(0L, AppPrefs.getInstance().getAgreedAt())
        assertFalse(AppProxy.isPrivacyAccepted())
        assertSame(adsBefore, BannerAdManager.getInstance().value)
    }
}
