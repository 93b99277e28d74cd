/*
 * Receives integer states as an (Int?) -> Unit callback, logs each value, then drives the fragment
 * held by menuDialog: it reports success and closes the dialog, or reveals the hint text with a
 * message.
 */
package app.wifi.password.dialog

import android.view.View
import app.security.strings.core.StringCodec
import app.wifi.notify.DebugLog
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
            // onConnected runs before dismiss; null or any value other than 2, 4 or 5 matches no
            // branch and is only logged.
            2 -> {
                menuDialog.fragment.onConnected(value)
                menuDialog.fragment.dismiss()
            }

            4 -> {
                menuDialog.fragment.binding.hintText.visibility = View.VISIBLE
                menuDialog.fragment.binding.hintText.text = StringCodec.decode(byteArrayOf(), 5)
            }

            5 -> {
                menuDialog.fragment.binding.hintText.visibility = View.VISIBLE
                menuDialog.fragment.binding.hintText.text = StringDecoder.decode(byteArrayOf(), 117)
            }
        }
    }
}
