package app.gift.bigdialog

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ui.dialog.binding.BindingDialogFragment
import app.ui.dialog.binding.IntBindingDialogFragment
import androidx.lifecycle.LifecycleOwner
import com.mc.cpyr.lib_common.dialog.GameResultDialog
import com.mc.cpyr.lib_common.network.NetworkState
import com.mc.cpyr.module_lottery.R

/** Shows a game's award dialog and hands its result on; without a network it says so instead. */
class NetworkRetryHandler private constructor(private val owner: LifecycleOwner, private val host: () -> Context) {
    constructor(fragment: Fragment) : this(fragment, { fragment.requireContext() })
    constructor(activity: FragmentActivity) : this(activity, { activity })

    fun showDialog(dialog: DialogFragment, manager: FragmentManager, tag: String, callback: (Any?) -> Unit) {
        if (!NetworkState.isConnected) {
            val context = host()
            Toast.makeText(context, context.getString(R.string.network_cnn_err), Toast.LENGTH_SHORT).show()
            return
        }
        if (dialog is IntBindingDialogFragment) {
            // the gift dialogs' own helper shows them once the host is started and hands on each result code
            ConfirmDialog(owner).requestUpdate(dialog, manager, tag) { callback(it) }
            return
        }
        if (dialog is BindingDialogFragment<*>) {
            // a binding dialog hands on each result code it submits
            dialog.observeWith(manager, tag).subscribe { callback(it) }
            return
        }
        (dialog as? GameResultDialog)?.onResult = callback
        dialog.show(manager, tag)
    }
}
