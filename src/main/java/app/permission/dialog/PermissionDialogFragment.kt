/*
 * Shows a fixed-size permission prompt whose title and message come from the arguments built by
 * newInstance. createBinding inflates the layout, fills in the texts and attaches the allow and
 * deny listeners, which read permissionName and close the dialog. showPermission has to run before
 * either button is tapped, because it sets permissionName, records the title under that key and
 * then shows the dialog.
 */
package app.permission.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.runtime.invoke.resources.ArgMap
import app.runtime.text.codec.core.StringDecoder
import app.scenes.permission.R
import app.scenes.permission.databinding.PermissionDialogBinding
import app.settings.KvWriter
import app.ui.dialog.binding.IntBindingDialogFragment
import app.core.di.AppComponentHolder
import app.ui.drawable.GuideBackgroundDrawable
import codec.strings.StringCodec
import androidx.fragment.app.FragmentManager

class PermissionDialogFragment : IntBindingDialogFragment() {

    var permissionName: String? = ""
    lateinit var binding: PermissionDialogBinding

    override fun getDialogWidth(): Int {
        val resources = AppComponentHolder.baseAppComponent.context.resources
        val dm = ArgMap.displayMetrics(byteArrayOf(), 61, resources)
        // Converts 311 dp to pixels, rounding to nearest; at density 2.0 this gives 622.5
        // truncated to 622.
        return (311f * dm.density + 0.5f).toInt()
    }

    override fun getWrapHeight(): Int {
        val resources = AppComponentHolder.baseAppComponent.context.resources
        val dm = ArgMap.displayMetrics(byteArrayOf(), 61, resources)
        // Uses the same dp-to-pixel rounding for 361 dp; at density 1.5, 541.5 plus 0.5 gives 542.
        return (361f * dm.density + 0.5f).toInt()
    }

    override fun getBackgroundDrawable(): Drawable = GuideBackgroundDrawable(context, 0)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        binding = PermissionDialogBinding.inflate(inflater, container, false)
        // Each text is replaced only when its argument is present; otherwise the layout's own text
        // remains.
        arguments?.getString(StringDecoder.decode(byteArrayOf(), 247))?.let { binding.titleText.text = it }
        arguments?.getString(StringDecoder.decode(byteArrayOf(), 218))?.let { binding.messageText.text = it }

        binding.allowButton.setOnClickListener(AllowClickListener(this))
        binding.denyButton.setOnClickListener(DenyClickListener(this))

        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showPermission(fragManager: FragmentManager, key: String?, title: String?) {
        // Assigned first because both click listeners read permissionName when a button is tapped.
        permissionName = key
        // Both arguments must be non-null; the !! operators throw otherwise.
        KvWriter.putString(key!!, title!!)
        observeWith(fragManager, StringDecoder.decode(byteArrayOf(), 5))
    }


    companion object {
        init {
            // Decoded once when the class loads; the results are not kept.
            StringCodec.decode(byteArrayOf(), 214)
            StringCodec.decode(byteArrayOf(), 96)
        }

        /**
         * The arguments go into a Bundle so they stay with the fragment and can be read back in
         * createBinding.
         */
        fun newInstance(title: String, message: String): PermissionDialogFragment {
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(byteArrayOf(), 5), title)
            bundle.putString(StringDecoder.decode(byteArrayOf(), 7), message)
            val fragment = PermissionDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
