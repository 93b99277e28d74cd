package app.wifi.password.dialog

import android.text.Editable
import android.text.TextWatcher

class PasswordTextWatcher(val dialog: WifiPasswordDialog) : TextWatcher {
    override fun afterTextChanged(s: Editable?) = Unit
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Enables confirm only once the text has at least eight characters; a null sequence counts
        // as length zero, so the button stays disabled.
        dialog.binding.confirmButton.isEnabled = (s?.length ?: 0) >= 8
    }
}
