/*
 * Starts an explicit activity, whose package and class names are decoded at runtime, from the host
 * fragment and reports whether the launch went through.
 */
package app.ui.scenes.header

import android.content.Context
import android.content.Intent
import app.crypto.codec.XorBase64Decoder

class SettingsLauncher(
    private val host: SceneHeaderFragment
) : SceneHeaderFragment.Launcher {

    override fun startActivity(context: Context): Boolean {
        val intent = Intent()
        intent.setClassName(
            XorBase64Decoder.decode(byteArrayOf(),146),
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(),221)
        )
        // Any exception from startActivity, such as ActivityNotFoundException, is swallowed and
        // reported as false.
        try {
            host.startActivity(intent)
            return true
        } catch (e: Exception) {
        }
        return false
    }

}
