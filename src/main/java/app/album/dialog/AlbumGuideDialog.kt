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
import app.ui.base.ScreenMetrics
import app.ui.drawable.GuideBackgroundDrawable
import app.crypto.text.codec.impl.StringDecoder
import app.storage2.MmkvStore
import app.storage2.PrefsEditor
import app.gallery.ui.databinding.DialogAlbumGuideBinding as AlbumGuideBinding
import app.util2.TextStyler
import app.util2.hiddenColor
import com.airbnb.lottie.LottieDrawable
import common.text.TextDecoder
import kotlin.properties.Delegates

class AlbumGuideDialog : IntBindingDialogFragment() {

    /**
     * Assigned in createBinding; the state observer and playAnimation both read it, so neither may
     * run before that call.
     */
    lateinit var binding: AlbumGuideBinding

    // Switches the visible page of the guide whenever the step changes
    var state: Int by Delegates.observable(-1) { _, _, _ ->
        when (state) {
            // Each step first removes a stored string whose key is decoded at runtime, then shows
            // groupB with its own hint text and restarts the animation.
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

            // The last step removes its own stored string and shows groupA instead of groupB; it
            // starts no new animation, so one already running keeps playing.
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
        // The binding must already be set here because the observer reads it. The observer runs on
        // every assignment, even an unchanged one, so a stored value of -1 or 3 dismisses the
        // dialog at once, while 0 to 2 opens that step.
        state = MmkvStore.instance.getInt()

        // The listener gets this dialog and can move it to another step.
        binding.nextButton.setOnClickListener(NextClickListener(this))
        binding.dismissButton.setOnClickListener {
            dismiss()
        }
        binding.choiceButton.setOnClickListener {
            // Jumps ahead only from steps 0 and 1. At step 2 or later it does nothing, so the
            // step-2 handler does not run again.
            if (state < 2) state = 2
        }
        val styler = TextStyler()
        val spannedMessage = SpannableStringBuilder().apply {
            // Four coloured segments are appended in order, alternating dark gray and red
            // defaults, to form one styled description.
            append(styler.colorize(StringDecoder.decode(byteArrayOf(), 145), hiddenColor(TextDecoder.decode(byteArrayOf(), 106), Color.DKGRAY)))
            append(styler.colorize(StringDecoder.decode(byteArrayOf(), 41), hiddenColor(StringDecoder.decode(byteArrayOf(), 83), Color.RED)))
            append(styler.colorize(TextDecoder.decode(byteArrayOf(), 77), hiddenColor(StringDecoder.decode(byteArrayOf(), 230), Color.DKGRAY))).append(styler.colorize(StringDecoder.decode(byteArrayOf(), 102), hiddenColor(TextDecoder.decode(byteArrayOf(), 89), Color.RED)))
        }
        binding.descText.text = spannedMessage
        return binding
    }

    fun playAnimation() {
        binding.lottieView.apply {
            // Cancelling first fires the old listener, which removes all listeners. Adding the new
            // listener only after that keeps the cancel from removing it too.
            if (isAnimating) cancelAnimation()
            repeatCount = LottieDrawable.INFINITE
            repeatMode = LottieDrawable.RESTART
            // The animation repeats forever, so it never ends on its own. The listener is cleared
            // on cancel, and adding a new one on each call does not stack them up.
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    removeAllAnimatorListeners()
                }
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    removeAllAnimatorListeners()
                }
            })
            // Step 0 picks one asset folder and animation. Every other step that reaches this
            // method, which is only step 1, picks the other pair.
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
            // Inside apply the view is the innermost receiver, so this starts the view's playback
            // rather than calling this method again.
            playAnimation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
