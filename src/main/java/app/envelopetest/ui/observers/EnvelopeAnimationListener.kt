package app.envelopetest.ui.observers

import android.view.animation.Animation
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import java.util.Objects

/**
 * Animation listener for the envelope animation.
 *
 * Start and end only null-check the fragment's view model.
 */
class EnvelopeAnimationListener(
    val fragment: EnvelopeTestFragment
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        Objects.requireNonNull(fragment.getViewModel())
    }

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        Objects.requireNonNull(fragment.getViewModel())
    }

}
