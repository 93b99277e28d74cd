/*
 * Shows a confirmation dialog whose message, icon, title and button labels all come from the scene
 * key held in an activity-scoped SessionViewModel. onFirstVisible fills the views and picks the
 * message colouring by scene index. It then shows a pointing animation over the confirm button
 * once that button has a final layout, and attaches the confirm and cancel listeners. The
 * listeners read callback and vm back from this fragment. newInstance is where the callback is
 * set.
 */
package app.scenes.task.listeners

import app.util2.hiddenColor
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ads.lifecycle.Battery
import app.ad.functional.TripleConsumer
import app.ads.tabs.rx.databinding.DialogUnRedPacketBinding
import app.ads.base.BaseAdFragment
import app.popup.scene.flow.SessionViewModel
import app.strings.text.StringOps
import app.crypto.codec.XorBase64Decoder
import com.tz.gg.zz.utils.FingerHelper
import support.strings.StringDecoder

class ConfirmDialog : BaseAdFragment<DialogUnRedPacketBinding>() {
    var callback: TripleConsumer<Fragment, Boolean, Int>? = null

    var fingerView: View? = null

    /**
     * Scoped to the activity, so this dialog shares one SessionViewModel instance with the
     * activity's other fragments. requireActivity throws if this is first read before the fragment
     * is attached.
     */
    private val viewModel: SessionViewModel by lazy {
        ViewModelProvider(requireActivity())[SessionViewModel::class.java]
    }

    val vm: SessionViewModel
        get() = viewModel

    /**
     * Built on first use. onDestroyView reads it, so it can be created there even if no animation
     * was ever shown.
     */
    internal val fingerHelper: FingerHelper by lazy {
        FingerHelper(
            XorBase64Decoder.decode(byteArrayOf(), 44),
            StringDecoder.decode(byteArrayOf(), 204),
            true,
            this
        )
    }

    /**
     * Removes the animation view stored by onFirstVisible or by the layout listener, so it does
     * not outlive the dialog's views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (fingerHelper.removeFromParent(this.fingerView))
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogUnRedPacketBinding {
        // false leaves attaching the inflated view to the fragment machinery.
        return DialogUnRedPacketBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val vm = this.vm
        val scId = vm.arguments.sceneKey.index
        val data = vm.arguments.sceneKey
        val message = data.url

        // Scene 17 appends the battery level and a percent sign, and colours only that tail. For
        // example, message "Left " (length 5) with level 42 gives "Left 42%", coloured from 5 to
        // 8. With no battery value yet, the level is 0.
        if (scId == 17) {
            val level = Battery.batteryLiveData.value?.level ?: 0
            val content = StringBuilder().append(message).append(level).append('%').toString()
            val spannableString = SpannableString(content)
            val colorSpan = ForegroundColorSpan(
                hiddenColor(
                    StringDecoder.decode(
                        byteArrayOf(),
                        150
                    ), Color.RED) // hidden colour
            )
            spannableString.setSpan(colorSpan, message.length, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.messageText.text = spannableString
        } else if (scId == 23) {
            val prefix = StringDecoder.decode(
                byteArrayOf(),
                88
            )
            val builder = StringBuilder().append(message)
            val suffix = StringOps.appendDecoded(byteArrayOf(), 33, builder)
            val spannableString = SpannableString(StringOps.concat(prefix, suffix))
            val colorSpan = ForegroundColorSpan(
                hiddenColor(
                    XorBase64Decoder.decode(
                        byteArrayOf(),
                        187
                    ), Color.RED) // hidden colour
            )
            // Characters 1 and 2 of the combined text get the first colour.
            spannableString.setSpan(colorSpan, 1, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val colorSpan1 = ForegroundColorSpan(
                hiddenColor(
                    XorBase64Decoder.decode(
                        byteArrayOf(),
                        76
                    ), Color.RED) // hidden colour
            )
            // The second colour starts right after the prefix and spans message.length + 1
            // characters. For example, a prefix of length 4 and a message of length 3 give the
            // range 4 to 8.
            spannableString.setSpan(
                colorSpan1,
                prefix.length,
                message.length + prefix.length + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.messageText.text = spannableString
        } else {
            binding.messageText.text = message
        }

        binding.iconImage.setImageResource(vm.arguments.getIconRes())
        binding.titleText.text = vm.arguments.sceneKey.title
        binding.confirmButton.text = vm.arguments.sceneKey.description

        // 根据cancelText动态设置取消按钮显示
        val cancelText = vm.arguments.sceneKey.summary
        // A null or empty summary hides the cancel button entirely.
        if (TextUtils.isEmpty(cancelText)) {
            binding.cancelButton.visibility = View.GONE
        } else {
            binding.cancelButton.visibility = View.VISIBLE
            binding.cancelButton.text = cancelText
        }

        // If the button is not laid out yet or a layout is pending, its position is not final, so
        // the animation is left to LayoutChangeListener. Otherwise it is shown now, at 130 px,
        // only while the fragment is visible.
        if (!binding.confirmButton.isLaidOut || binding.confirmButton.isLayoutRequested) {
            binding.confirmButton.addOnLayoutChangeListener(LayoutChangeListener(this))
        } else {
            if (isVisible) {
                fingerView = FingerHelper.showAnimation(fingerHelper, binding.contentLayout, binding.confirmButton, sizePx = 130f)
            }
        }


        binding.confirmButton.setOnClickListener(ButtonClickListener(this))

        binding.cancelButton.setOnClickListener(ButtonClickListener2(this))
    }

    companion object {
        init {
            XorBase64Decoder.decode(byteArrayOf(), 145)
        }

        /**
         * The callback set here is the one ButtonClickListener calls once.
         */
        fun newInstance(consumer: TripleConsumer<Fragment, Boolean, Int>): ConfirmDialog {
            val dialog = ConfirmDialog()
            dialog.callback = consumer
            return dialog
        }
    }
}
