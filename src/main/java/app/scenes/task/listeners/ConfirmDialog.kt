package app.scenes.task.listeners

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.device.AppResources
import app.ad.functional.TripleConsumer
import app.ads.tabs.rx.LayoutRes
import app.ads.tabs.rx.databinding.DialogUnRedPacketBinding
import app.base.fragment.BaseAdFragment
import app.popup.scene.flow.SessionViewModel
import app.strings.text.StringOps
import app.crypto.codec.XorBase64Decoder
import com.tz.gg.zz.utils.FingerHelper
import support.strings.StringDecoder

class ConfirmDialog : BaseAdFragment<DialogUnRedPacketBinding>() {
    var callback: TripleConsumer<Fragment, Boolean, Int>? = null

    var fingerView: View? = null

    private val viewModel: SessionViewModel by lazy {
        ViewModelProvider(requireActivity())[SessionViewModel::class.java]
    }

    val vm: SessionViewModel
        get() = viewModel

    val fingerHelper: FingerHelper by lazy {
        FingerHelper(
            XorBase64Decoder.decode(byteArrayOf(), 44),
            StringDecoder.decode(byteArrayOf(), 204),
            true,
            this
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (fingerHelper.removeFromParent(this.fingerView))
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogUnRedPacketBinding {
        return DataBindingUtil.inflate<DialogUnRedPacketBinding>(
            inflater,
            LayoutRes.nf_fragment_scenes_batrry_pre,
            container,
            false
        )
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val vm = this.vm
        val scId = vm.arguments.data.sceneId
        val data = vm.arguments.data
        val message = data.message

        if (scId == 17) {
            val level = AppResources.battery.level
            val content = StringBuilder().append(message).append(level).append('%').toString()
            val spannableString = SpannableString(content)
            val colorSpan = ForegroundColorSpan(
                Color.parseColor(
                    StringDecoder.decode(
                        byteArrayOf(),
                        150
                    )
                )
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
                Color.parseColor(
                    XorBase64Decoder.decode(
                        byteArrayOf(),
                        187
                    )
                )
            )
            spannableString.setSpan(colorSpan, 1, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val colorSpan1 = ForegroundColorSpan(
                Color.parseColor(
                    XorBase64Decoder.decode(
                        byteArrayOf(),
                        76
                    )
                )
            )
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

        binding.iconImage.setImageResource(vm.arguments.icon)
        binding.titleText.text = vm.arguments.data.title
        binding.confirmButton.text = vm.arguments.data.confirmText

        // 根据cancelText动态设置取消按钮显示
        val cancelText = vm.arguments.data.cancelText
        if (TextUtils.isEmpty(cancelText)) {
            binding.cancelButton.visibility = View.GONE
        } else {
            binding.cancelButton.visibility = View.VISIBLE
            binding.cancelButton.text = cancelText
        }

        if (!binding.confirmButton.isLaidOut || binding.confirmButton.isLayoutRequested) {
            binding.confirmButton.addOnLayoutChangeListener(LayoutChangeListener(this))
        } else {
            if (isVisible) {
                fingerView = fingerHelper.showAnimation(binding.contentLayout, binding.confirmButton, size = 130f)
            }
        }


        binding.confirmButton.setOnClickListener(ButtonClickListener(this))

        binding.cancelButton.setOnClickListener(ButtonClickListener2(this))
    }

    companion object {
        init {
            XorBase64Decoder.decode(byteArrayOf(), 145)
        }

        fun newInstance(consumer: TripleConsumer<Fragment, Boolean, Int>): ConfirmDialog {
            val dialog = ConfirmDialog()
            dialog.callback = consumer
            return dialog
        }
    }
}
