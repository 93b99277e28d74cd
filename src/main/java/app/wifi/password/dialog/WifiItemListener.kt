/*
 * Handles taps on the menu dialog's list. Each item is cast to SavedState and passed with menuArgs
 * to the view model's handleWifiState, and the dialog is dismissed when that call returns true.
 */
package app.wifi.password.dialog

import android.view.View
import app.ui.base.BaseClickAdapter.OnItemClickListener
import app.progress.toast.ToastUtils as ToastUtil
import app.layout.tiles.SavedState
import shield.strings.StringDecoder

internal class WifiItemListener(
    private val menuDialog: WifiMenuDialog
) : OnItemClickListener<Any?> {
    
    override fun onItemClick(v: View, position: Int, data: Any?) {
        val result = data as SavedState
        val menuArgs = menuDialog.menuArgs
        // When menuArgs is missing, a toast is shown and the view model is never called.
        if (menuArgs == null) {
            ToastUtil.showToast(StringDecoder.decode(byteArrayOf(), 191))
            return
        }
        val viewModel = menuDialog.viewModel
        val activity = menuDialog.requireActivity()
        
        val unHandled = viewModel.handleWifiState(activity, result, menuArgs)
        if (unHandled) {
            menuDialog.dismissAllowingStateLoss()
        }
    }
}
