/*
 * Opens WelcomeDialog on a set-up MainActivity and checks that its permission list holds two rows.
 * It then taps its button and waits for the ad settings that consent loads, before checking the
 * emitted result code and the stored agree time. The @After step clears the AppProxy flags and the
 * banner manager, because they outlive each test.
 */
package app.ad.model

import ads.banner.adapter.BannerAdManager
import ads.banner.adapter.SettingsBase
import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.gate.AppProxy
import app.main.MainActivity
import app.open.main.data.prefs.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Welcome consent: it lists the permissions asked for; agreeing answers OK and records the time. */
@RunWith(RobolectricTestRunner::class)
class WelcomeDialogTest {

    /** Consent marks the shared app proxy ready; later tests start from a fresh, unconsented app. */
    @After
    fun resetConsent() {
        // These flags and the banner value are process-wide, so resetting them keeps consent from
        // leaking into later tests.
        AppProxy.initialized = false
        AppProxy.readyFlag.value = false
        BannerAdManager.getInstance().value = null
    }

    @Test
    fun listsPermissionsAndAgreeRecordsTime() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val results = mutableListOf<Int>()
        val dialog = WelcomeDialog()
        dialog.observeWith(home.supportFragmentManager, "welcome").subscribe { results.add(it) }
        // Idling runs the dialog's show transaction, so requireView and the list lookups below
        // find a created view.
        shadowOf(Looper.getMainLooper()).idle()

        val list = dialog.requireView().findViewById<RecyclerView>(app.ad.open.R.id.rv_permission)
        // The !! fails the test if the list has no adapter yet; two is the count of permission
        // rows the dialog lists.
        assertEquals(2, list.adapter!!.itemCount)

        dialog.requireView().findViewById<View>(app.ad.open.R.id.button).performClick()
        // Polls up to 100 times, 20 ms apart, until the consent-started config sets its handlers,
        // then waits a further 200 ms.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (SettingsBase.instance.handlers.value != null) break
            Thread.sleep(20)
        }
        Thread.sleep(200)

        // A single RESULT_OK emission is expected for the agree tap.
        assertEquals(listOf(Activity.RESULT_OK), results)
        assertTrue(AppPrefs.getInstance().getAgreedAt() > 0)
    }
}
