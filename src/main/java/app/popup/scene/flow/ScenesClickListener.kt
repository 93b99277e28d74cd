/*
 * On a click, reports a decoded event name with the view model's arguments to HookDispatcher, then
 * has the view model dismiss the hosting activity.
 */
package app.popup.scene.flow

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics.gate.HookDispatcher
import com.tz.gg.zz.popup.ui.PopupScenesFragment

class ScenesClickListener(
    private val outer: PopupScenesFragment,
) : View.OnClickListener {

    override fun onClick(
        v: View?,
    ) {
        // Decode the obfuscated string in place
        val bytes = byteArrayOf()
        // Walks from the end so each byte is XORed with its predecessor before that predecessor
        // changes; the first byte is then XORed with a fixed key.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (95 xor bytes[0].toInt()).toByte()
        val decoded = String(bytes, Charsets.UTF_8)
        val fragment = outer
        val tag = PopupScenesFragment.TAG
        HookDispatcher.hook(decoded, fragment.viewModel().arguments)
        val viewModel = outer.viewModel()
        val activity: FragmentActivity = outer.requireActivity()
        viewModel.dismissActivity(activity)
    }
}
