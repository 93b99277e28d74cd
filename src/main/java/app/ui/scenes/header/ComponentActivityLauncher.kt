/*
 * Launches an explicit activity, named by a decoded package and class, through the fragment and
 * returns false instead of throwing if the launch fails.
 */
package app.ui.scenes.header

import android.content.Context
import android.content.Intent
import app.util.text.codec.core.StringDecoder
import common.text.StringCipher

class ComponentActivityLauncher(val launcher: SceneHeaderFragment) : SceneHeaderFragment.Launcher {
    override fun startActivity(context: Context): Boolean {
        val intent = Intent()
        // The package name and the class name come from two different decoders.
        intent.setClassName(StringDecoder.decode(byteArrayOf(), 85),
            StringCipher.decode(byteArrayOf(), 16)
        )
        return try {
            launcher.startActivity(intent)
            true
        } catch (e2: Exception) {
            false
        }
    }
}
