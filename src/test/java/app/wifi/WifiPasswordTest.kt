package app.wifi

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.network.receiver.WifiInfo2
import app.ui.dialog.actions.DialogLauncher
import app.wifi.password.dialog.WifiPasswordDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WifiPasswordTest {

    @Test
    fun passwordDialogRefusesAnEmptyOrShortPassword() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertFalse(DialogLauncher.showDialog(activity, null))

        assertTrue(DialogLauncher.showDialog(activity, WifiInfo2("Home", "aa:bb", -50, false, false, "[WPA2-PSK-CCMP][ESS]")))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.single() as WifiPasswordDialog
        val binding = dialog.binding
        assertFalse(binding.confirmButton.isEnabled)
        binding.passwordEdit.setText("")
        assertFalse(binding.confirmButton.isEnabled)
        binding.passwordEdit.setText("short")
        assertFalse(binding.confirmButton.isEnabled)
        binding.passwordEdit.setText("secret12")
        assertTrue(binding.confirmButton.isEnabled)
    }
}
