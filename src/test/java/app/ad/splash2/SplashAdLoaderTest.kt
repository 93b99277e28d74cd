package app.ad.splash2

import ad.dialog.AdDialogFragment
import app.analytics.gate.AppProxy
import app.main.MainActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Reward ad: before the app is ready the ad dialog opens, hears no fill, reports the error and closes; once ready the reward is granted at once. */
@RunWith(RobolectricTestRunner::class)
class SplashAdLoaderTest {

    /** Consent marks the shared app proxy ready; later tests start from a fresh, unconsented app. */
    @After
    fun resetConsent() {
        AppProxy.initialized = false
        AppProxy.readyFlag.value = false
    }

    @Test
    fun adDialogWithNoFillReportsErrorAndCloses() {
        AppProxy.readyFlag.value = false
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val statuses = mutableListOf<AdStatus>()

        SplashAdLoader.showAd("reward", home.supportFragmentManager) { statuses.add(it) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(AdStatus.ERROR), statuses)
        assertTrue(home.supportFragmentManager.fragments.none { it is AdDialogFragment })
    }

    @Test
    fun readyAppGrantsTheRewardWithoutDialog() {
        AppProxy.readyFlag.value = true
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val statuses = mutableListOf<AdStatus>()

        SplashAdLoader.showAd("reward", home.supportFragmentManager) { statuses.add(it) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(AdStatus.REWARD, AdStatus.CLOSE), statuses)
        assertTrue(home.supportFragmentManager.fragments.none { it is AdDialogFragment })
    }
}
