package app.album.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.dialog.binding.IntBindingDialogFragment
import app.base.ui.kit.widget.drawable.shape.GuideBackgroundDrawable
import app.base.ui.kit.widget.util.ScreenMetrics
import app.crypto.text.codec.impl.StringDecoder
import app.storage2.MmkvStore
import app.storage2.PrefsEditor
import app.gallery.ui.databinding.AlbumGuideBinding
import app.util2.TextStyler
import com.airbnb.lottie.LottieDrawable
import common.text.TextDecoder
import kotlin.properties.Delegates

class AlbumGuideDialog : IntBindingDialogFragment() {

    lateinit var binding: AlbumGuideBinding

    // Switches the visible page of the guide whenever the step changes
    var state by Delegates.observable(-1) { _, _, _ ->
        when (state) {
            0 -> {
                PrefsEditor.removeString(
                    StringDecoder.decode(byteArrayOf(), 21)
                )
                binding.groupA.visibility = View.GONE
                binding.groupB.visibility = View.VISIBLE
                binding.hintText.text = StringDecoder.decode(byteArrayOf(), 58)
                playAnimation()
            }

            1 -> {
                PrefsEditor.removeString(
                    TextDecoder.decode(byteArrayOf(), 98)
                )
                binding.groupA.visibility = View.GONE
                binding.groupB.visibility = View.VISIBLE
                binding.hintText.text = TextDecoder.decode(byteArrayOf(), 56)
                playAnimation()
            }

            2 -> {
                PrefsEditor.removeString(
                    TextDecoder.decode(byteArrayOf(), 174)
                )

                binding.groupA.visibility = View.VISIBLE
                binding.groupB.visibility = View.GONE
            }

            else -> dismiss()
        }
    }

    override fun getBackgroundDrawable(): Drawable = GuideBackgroundDrawable(context, 0)

    override fun getDialogWidth(): Int = ScreenMetrics.dialogWidth()

    override fun getWrapHeight(): Int = ScreenMetrics.wrapHeight()

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        binding = AlbumGuideBinding.inflate(inflater, container, false)
        state = MmkvStore.instance.getInt()

        binding.nextButton.setOnClickListener {
            if (state < 2) state += 1
        }
        binding.dismissButton.setOnClickListener {
            dismiss()
        }
        binding.choiceButton.setOnClickListener {
            if (state < 2) state = 2
        }
        val styler = TextStyler()
        val spannedMessage = SpannableStringBuilder().apply {
            append(styler.colorize(StringDecoder.decode(byteArrayOf(), 145), Color.parseColor(TextDecoder.decode(byteArrayOf(), 106))))
            append(styler.colorize(StringDecoder.decode(byteArrayOf(), 41), Color.parseColor(StringDecoder.decode(byteArrayOf(), 83))))
            append(styler.colorize(TextDecoder.decode(byteArrayOf(), 77), Color.parseColor(StringDecoder.decode(byteArrayOf(), 230)))).append(styler.colorize(StringDecoder.decode(byteArrayOf(), 102), Color.parseColor(TextDecoder.decode(byteArrayOf(), 89))))
        }
        binding.descText.text = spannedMessage
        return binding
    }

    fun playAnimation() {
        binding.lottieView.apply {
            if (oo00Oo0O()) ooOOoOo()
            repeatCount = LottieDrawable.INFINITE
            repeatMode = LottieDrawable.RESTART
            o0o0OoO0.oo00Oo0O.oooO0O0o.add(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    oOo0oo0o()
                }
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    oOo0oo0o()
                }
            })
            if (state == 0) {
                imageAssetsFolder = TextDecoder.decode(byteArrayOf(), 85)
                setAnimation(
                    StringDecoder.decode(byteArrayOf(), 248)
                )
            } else {
                imageAssetsFolder = TextDecoder.decode(byteArrayOf(), 168)
                setAnimation(
                    TextDecoder.decode(byteArrayOf(), 20)
                )
            }
            oo00Ooo0()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
