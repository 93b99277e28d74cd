package app.wifi.password.dialog

import android.view.View
import app.ui.base.OnItemClickListener
import app.wifi.base.toast.ToastUtil
import app.layout.tiles.SavedState
import shield.strings.StringDecoder

internal class WifiItemListener(
    private val menuDialog: NetworkCheckBinder
) : OnItemClickListener {
    
    override fun onItemClick(v: View, position: Int, data: Any?) {
        val result = data as SavedState
        val menuArgs = menuDialog.menuArgs
        if (menuArgs == null) {
            ToastUtil.showToast(StringDecoder.decode(byteArrayOf(), 191))
            return
        }
        val viewModel = menuDialog.viewModel.value
        val activity = menuDialog.requireActivity()
        
        val unHandled = viewModel.handleWifiState(activity, result, menuArgs)
        if (unHandled) {
            menuDialog.dismissAllowingStateLoss()
        }
    }
}
