package app.splash

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.analytics.gate.AppProxy
import app.main.MainActivity
import app.splash.ad.databinding.OpenLayoutSplashAdBinding
import app.splash.ad.flow.AdStateConsumer
import app.splash.ad.flow.SplashAdFragment
import ad.render.model.AdResult
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.openlib.ui.SimpleStartupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashAdPageTest {
    @Test
    fun theLaunchersSplashPageHearsNoFillAndGoesOnToTheHome() {
        AppProxy.setPrivacyAccepted(true)
        val launcher = Robolectric.buildActivity(SimpleStartupActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(launcher.isFinishing)
        assertFalse(launcher.supportFragmentManager.fragments.any { it is SplashAdFragment })
    }

    @Test
    fun theAdsStatesDriveThePage() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = SplashAdFragment()
        val codes = SplashAdFragment.getBtnObserver(page).observe(host.supportFragmentManager, null, page).test()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = page.getBinding() as OpenLayoutSplashAdBinding

        val states = AdStateConsumer<Any?>(page)
        states.accept(AdResult("", AdStatus.SHOW_SUCCESS, ""))
        assertEquals(View.GONE, binding.placeholderImage.visibility)
        states.accept(AdResult("", AdStatus.CLICK, ""))
        states.accept(AdResult("", AdStatus.ERROR, ""))
        // -3: the SDK filled no ad on opening; -1: a click; -2: an ad error ends the page
        codes.assertValues(-3, -1, -2)
    }
}
