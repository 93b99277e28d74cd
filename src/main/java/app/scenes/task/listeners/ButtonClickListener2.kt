package app.scenes.task.listeners

import android.view.View

// The confirm dialog's cancel button: hands the dialog back as declined
class ButtonClickListener2(val dialog: ConfirmDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.callback?.acceptTriple(dialog, false, 0)
        dialog.callback = null
    }
}
