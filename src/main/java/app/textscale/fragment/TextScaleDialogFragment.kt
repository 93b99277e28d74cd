/*
 * Shows a bottom-anchored dialog with a seek bar for choosing a text scale level. createBinding
 * inflates the layout into binding, which onViewCreated then wires up. The seek bar starts at the
 * saved level, and the confirm button turns the chosen position into a scale through
 * TextScaleConfig before closing the dialog. Each view creation also stores the current time in
 * the key-value store.
 */
package app.textscale.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.analytics.gate.HookDispatcher
import app.sdk.widget.click.setDebouncedClickListener
import app.crypto.codec.XorBase64Decoder
import app.settings.font.TextScaleConfig
import app.textscale.databinding.DazibaoDialogChooseTextScaleBinding
import app.sdk.module.core.storage.KeyValueStore as AppStoreHolder
import app.ui.dialog.binding.IntBindingDialogFragment
import app.ui.base.ScreenMetrics

/** 手动调节字体大小的底部弹窗入口。 */
class TextScaleDialogFragment : IntBindingDialogFragment() {

    /**
     * Assigned in createBinding; any read before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: DazibaoDialogChooseTextScaleBinding

    override fun getDialogWidth(): Int {
        return ScreenMetrics.dialogWidth()
    }

    override val gravity: Int
        get() = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DazibaoDialogChooseTextScaleBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        HookDispatcher.dispatch(XorBase64Decoder.decode(byteArrayOf(), 254))
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        HookDispatcher.dispatch(XorBase64Decoder.decode(byteArrayOf(), 165))

        // The listener is attached before max and progress are set, so setting progress below may
        // already reach it with fromUser false.
        binding.seekBar.setOnSeekBarChangeListener(
            SeekBarListener(this)
        )
        // With the default minimum 0, this gives three positions, 0 to 2; a saved level outside
        // that range is clamped by the seek bar.
        binding.seekBar.max = 2
        binding.seekBar.progress = TextScaleConfig.getInstance().currentLevel()

        // The position is read at tap time, so the scale is applied on confirm.
        setDebouncedClickListener(binding.confirmButton) {
            applyTextScale(binding.seekBar.progress)
            dismiss()
        }

        // 记录当前时间
        val holder = AppStoreHolder.getInstance()
        val currentTimeMillis = System.currentTimeMillis()
        holder.mmkv.encode(XorBase64Decoder.decode(byteArrayOf(), 107), currentTimeMillis)
    }

    /**
     * The level is mapped to a scale by scaleOf, and that scale is pushed into scaleState.
     */
    internal fun applyTextScale(level: Int) {
        val config = TextScaleConfig.getInstance()
        val scale = config.scaleOf(level)
        config.scaleState.update(scale)
    }

    companion object {
        private val TAG = XorBase64Decoder.decode(byteArrayOf(), 121)
    }
}
