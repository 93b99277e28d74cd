/*
 * When run, builds an intent from a decoded action and a decoded URI prefix with the app's package
 * name appended, then launches it through the result launcher.
 */
package app.ui.scenes.header

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import common.text.StringCipher

class AdManager(val application: Application, val callback: ActivityResultLauncher<Intent>) : Runnable {

    override fun run() {
        val intent = Intent(StringCipher.decode(byteArrayOf(), 84),
            Uri.parse(StringCipher.decode(byteArrayOf(), 116) +
                application.packageName))
        callback.launch(intent, null)
    }
}
