package app.lockscreen.ui

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        // Do nothing. This is the negative button of the "close news" dialog.
    }
}
