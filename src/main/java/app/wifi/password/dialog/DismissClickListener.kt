package app.wifi.password.dialog

import android.view.View

class DismissClickListener(val dialog: ConfirmDialog): View.OnClickListener {
    override fun onClick(view: View) {
        dialog.cancelListener?.onClick(view)
        dialog.dismiss()
    }
}
