/*
 * Starts an activity from a decoded intent action through the fragment, and reports success as a
 * Boolean instead of throwing.
 */
package app.ui.scenes.header

import android.content.Context
import android.content.Intent
import app.util.text.codec.core.StringDecoder

class ActionActivityLauncher(val launcher: SceneHeaderFragment) : SceneHeaderFragment.Launcher {
    override fun startActivity(context: Context): Boolean {
        return try {
            launcher.startActivity(Intent(
                StringDecoder.decode(byteArrayOf(), 129)
            ))
            true
        } catch (e2: Exception) {
            // Any exception from the launch is caught and reported as false.
            false
        }
    }
}
