package app.ui.scenes.header

import android.app.Application
import android.content.Intent
import android.net.Uri
import common.text.StringCipher
import common.ui.popup.BasePopup

class AdManager(val application: Application, val callback: BasePopup) : Runnable {

    override fun run() {
        val intent = Intent(StringCipher.decode(byteArrayOf(), 84),
            Uri.parse(StringCipher.decode(byteArrayOf(), 116) +
                application.packageName))
        callback.launch(intent, null)
    }
}
