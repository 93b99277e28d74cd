package app.core.nav.gate

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ad.model.PrivacyDialog
import app.ad.model.WelcomeDialog
import app.analytics.gate.AppProxy
import app.main.MainActivity
import com.vellafen.openlib.ui.SimpleStartupActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The consent gate at a first start: a skipped welcome dialog leads to the privacy dialog; refused there, the welcome comes back once, and a second refusal closes the launcher. */
@RunWith(RobolectricTestRunner::class)
class ConsentGateTest {

    @After
    fun resetTheCount() {
        PermissionRequester.requestCount = 0
        // agreeing marks the app ready; later tests start before that, as the program does
        AppProxy.readyFlag.value = false
    }

    private fun FragmentActivity.click(page: Class<out Fragment>, id: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = supportFragmentManager.fragments.last { page.isInstance(it) }
        dialog.requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun agreeingRecordsItAndGoesOnToTheSplashAndTheHome() {
        val launcher = Robolectric.buildActivity(SimpleStartupActivity::class.java).setup().get()
        launcher.click(WelcomeDialog::class.java, app.ad.open.R.id.button)
        assertTrue(AppProxy.isPrivacyAccepted())
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
    }

    @Test
    fun refusingTwiceClosesTheLauncher() {
        val launcher = Robolectric.buildActivity(SimpleStartupActivity::class.java).setup().get()

        launcher.click(WelcomeDialog::class.java, app.ad.open.R.id.btn_skip)
        launcher.click(PrivacyDialog::class.java, app.open.main.R.id.disagree_button)
        // refused once: the welcome dialog is shown again
        assertFalse(launcher.isFinishing)
        assertTrue(launcher.supportFragmentManager.fragments.any { it is WelcomeDialog })

        launcher.click(WelcomeDialog::class.java, app.ad.open.R.id.btn_skip)
        launcher.click(PrivacyDialog::class.java, app.open.main.R.id.disagree_button)
        assertTrue(launcher.isFinishing)
        assertFalse(AppProxy.isPrivacyAccepted())
    }
}
