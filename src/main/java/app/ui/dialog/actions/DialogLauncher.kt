/*
 * Opens the WiFi password dialog for a given network, or shows a toast and returns false when
 * there is none.
 */
package app.ui.dialog.actions

import androidx.fragment.app.FragmentActivity
import app.network.receiver.WifiInfo2
import app.progress.toast.showToast
import app.wifi.password.dialog.WifiPasswordDialog
import base.common.ext.dialog.show
import runtime.text.StringDecoder

/**
 * 显示对话框
 * Shows the dialog for the given item; returns false when there is no item.
 */
object DialogLauncher {
    /**
     * Runs one StringDecoder call when the object is first used and discards the result.
     */
    init {
        StringDecoder.decode(byteArrayOf(), 208)
    }

    @JvmStatic
    fun showDialog(activity: FragmentActivity, item: WifiInfo2?): Boolean {
        if (item == null) {
            val message = StringDecoder.decode(byteArrayOf(), 42)
            showToast(message)
            return false
        }
        val dialog = WifiPasswordDialog.newInstance(item)
        val fragmentManager = activity.supportFragmentManager
        val tag = StringDecoder.decode(byteArrayOf(), 106)
        // Passes the activity's fragment manager and a tag from StringDecoder to observeWith, then
        // calls show with an empty block.
        dialog.observeWith(fragmentManager, tag)
                .show { }
        return true
    }
}
