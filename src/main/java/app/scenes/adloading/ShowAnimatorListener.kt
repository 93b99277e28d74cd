/*
 * Hands control on after the run that ScenesViewModel.playOnce prepares. Whether that run ends or
 * is cancelled, it detaches every listener from the view and reports true.
 */
package app.scenes.adloading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.ad.functional.ValueConsumer
import com.airbnb.lottie.LottieAnimationView

class ShowAnimatorListener(
    private val view: LottieAnimationView,
    private val adStartListener: ValueConsumer<Boolean>
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.removeAllAnimatorListeners()
        adStartListener.accept(true);
    }

    /**
     * A cancelled run is reported exactly like a finished one, so the consumer proceeds either
     * way.
     */
    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        view.removeAllAnimatorListeners()
        adStartListener.accept(true);
    }
}
