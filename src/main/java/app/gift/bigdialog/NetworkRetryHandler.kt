package app.gift.bigdialog

import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mc.cpyr.lib_common.dialog.GameResultDialog
import com.mc.cpyr.lib_common.network.NetworkState
import com.mc.cpyr.module_lottery.R

/** Shows a game's award dialog and hands its result on; without a network it says so instead. */
class NetworkRetryHandler(private val fragment: Fragment) {
    fun showDialog(dialog: DialogFragment, manager: FragmentManager, tag: String, callback: (Any?) -> Unit) {
        if (!NetworkState.isConnected) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.network_cnn_err), Toast.LENGTH_SHORT).show()
            return
        }
        (dialog as? GameResultDialog)?.onResult = callback
        dialog.show(manager, tag)
    }
}
