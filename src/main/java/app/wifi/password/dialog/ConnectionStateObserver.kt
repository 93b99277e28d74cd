package app.wifi.password.dialog

import android.view.View
import app.security.strings.core.StringCodec
import app.wifi.password.util.DebugLog
import shield.strings.StringDecoder

internal class ConnectionStateObserver(
    private val menuDialog: PasswordConfirmLambda,
) : (Int?) -> Unit {

    override fun invoke(value: Int?) {
        DebugLog.log(
            StringCodec.decode(byteArrayOf(), 201),
            StringDecoder.decode(byteArrayOf(), 150) + value
        )

        // 2: connected, 4: authentication failed, 5: timed out
        when (value) {
            2 -> {
                menuDialog.onConnected(value)
                menuDialog.dismiss()
            }

            4 -> {
                menuDialog.binding.errorText.visibility = View.VISIBLE
                menuDialog.binding.errorText.text = StringCodec.decode(byteArrayOf(), 5)
            }

            5 -> {
                menuDialog.binding.errorText.visibility = View.VISIBLE
                menuDialog.binding.errorText.text = StringDecoder.decode(byteArrayOf(), 117)
            }
        }
    }
}
