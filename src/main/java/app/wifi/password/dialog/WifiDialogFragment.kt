/*
 * Builds a two-button dialog from values set beforehand. Callers fill the title and message fields
 * and chain setConfirm and setCancel before the view exists, because createBinding copies those
 * values into the inflated layout. Confirm clicks go through DismissClickListener and cancel
 * clicks through CancelClickListener. The button row is shown only when both listeners are set.
 */
package app.wifi.password.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.dialog.binding.IntBindingDialogFragment
import app.core.di.AppComponentHolder
import app.ui.base.ScreenMetrics
import app.security.resources.core.ResourceCalls
import app.security.strings.core.StringCodec
import app.wifi.password.databinding.WifiDialogCommonBinding

internal class WifiDialogFragment: IntBindingDialogFragment() {
    
    companion object {
        init {
            // Evaluated once when the class is loaded; the result is not used.
            StringCodec.decode(byteArrayOf(), 35)
        }
    }
    
    private lateinit var binding: WifiDialogCommonBinding
    /**
     * titleText and messageText are read only in createBinding, so changes made after the view is
     * built are not shown.
     */
    var titleText = ""
    var messageText = ""
    private var confirmText = ""
    private var cancelText = ""
    
    var confirmListener: View.OnClickListener? = null
    var cancelListener: View.OnClickListener? = null
    
    /**
     * With density 2.0, 32 * 2.0 + 0.5 = 64.5, which truncates to 64. A 1080-pixel screen
     * therefore gives a width of 1016; the +0.5 rounds the converted margin to the nearest pixel.
     */
    override fun getDialogWidth(): Int {
        val screenWidth = ScreenMetrics.screenWidth
        val resources = AppComponentHolder.baseAppComponent.context.resources
        // Screen width minus a 32dp margin, converted to pixels
        return screenWidth -
            (ResourceCalls.displayMetrics(byteArrayOf(), 61, resources).density * 32.0f + 0.5f).toInt()
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding = WifiDialogCommonBinding.inflate(inflater, group, false)
        
        binding.titleView.text = titleText
        binding.messageView.text = messageText
        
        binding.buttons.confirmButton.setOnClickListener(DismissClickListener(this))
        binding.buttons.confirmButton.text = confirmText
        binding.buttons.cancelButton.setOnClickListener(CancelClickListener(this))
        binding.buttons.cancelButton.text = cancelText
        
        binding.buttons.buttonContainer.visibility =
            if (confirmListener != null && cancelListener != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only the listener comes from the caller; the confirm label is a fixed string from
     * StringCodec. Returns this so that setCancel can be chained.
     */
    fun setConfirm(listener: View.OnClickListener): WifiDialogFragment {
        this.confirmText = StringCodec.decode(byteArrayOf(), 41)
        this.confirmListener = listener
        return this
    }
    
    fun setCancel(cancel: String, listener: View.OnClickListener): WifiDialogFragment {
        this.cancelText = cancel
        this.cancelListener = listener
        return this
    }
}
