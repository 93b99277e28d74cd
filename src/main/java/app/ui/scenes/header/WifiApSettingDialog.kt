/*
 * Shows a dialog that cannot be cancelled, with a permission-requirement layout whose title and
 * content are set at runtime. It reports the user's choice through submitValue and then dismisses
 * itself. Confirm submits -1 and cancel submits -2. The binding is stored in createBinding so that
 * onActivityCreated can use it, which needs createBinding to run first.
 */
package app.ui.scenes.header

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.crypto.codec.XorBase64Decoder
import app.ui.dialog.binding.IntBindingDialogFragment
import app.ui.scenes.R
import app.ui.scenes.databinding.SceneSettingPerRequireBinding

class WifiApSettingDialog : IntBindingDialogFragment() {

    /**
     * Set only in createBinding. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding4: SceneSettingPerRequireBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<SceneSettingPerRequireBinding>(
            inflater,
            R.layout.scenes_layout_setting_per_require,
            container,
            false
        ).also {
            binding4 = it
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding4.setTitle(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(),213))
        binding4.setContent(XorBase64Decoder.decode(byteArrayOf(),72))

        binding4.confirmBtn.setOnClickListener {
            submitValue(-1)
            // dismissAllowingStateLoss avoids an IllegalStateException if the click lands after
            // the fragment's state has been saved.
            dismissAllowingStateLoss()
        }
        binding4.cancelBtn.setOnClickListener {
            submitValue(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot close it, so the two buttons are the only way
        // out.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
    }

}
