package app.core.nav.gate

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.ad.functional.ValueConsumer
import app.ad.model.PrivacyDialog
import app.ad.model.WelcomeDialog
import app.main.MainActivity
import cn.vxandroidqgx.enctsalloy.Starter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The consent gate: a skipped welcome dialog leads to the privacy dialog; refused there, the welcome comes back once, and a second refusal answers no. */
@RunWith(RobolectricTestRunner::class)
class ConsentGateTest {

    @After
    fun resetTheCount() {
        PermissionRequester.requestCount = 0
    }

    private fun MainActivity.click(page: Class<out Fragment>, id: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = supportFragmentManager.fragments.last { page.isInstance(it) }
        dialog.requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun refusingTwiceAnswersNo() {
        val home = Starter.start(null) as MainActivity
        val answers = mutableListOf<Boolean>()
        PermissionRequester.showWelcomeDialog(home, ValueConsumer { answers.add(it) })

        home.click(WelcomeDialog::class.java, app.ad.open.R.id.btn_skip)
        home.click(PrivacyDialog::class.java, app.open.main.R.id.disagree_button)
        // refused once: the welcome dialog is shown again
        assertTrue(answers.isEmpty())
        assertTrue(home.supportFragmentManager.fragments.any { it is WelcomeDialog })

        home.click(WelcomeDialog::class.java, app.ad.open.R.id.btn_skip)
        home.click(PrivacyDialog::class.java, app.open.main.R.id.disagree_button)
        assertEquals(listOf(false), answers)
    }
}
