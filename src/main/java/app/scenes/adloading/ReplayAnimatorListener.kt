/*
 * Hands control on after the single run of the segment that ScenesViewModel.loadAnimation plays.
 * On either end or cancel, it clears all of the view's listeners and reports true.
 */
package app.scenes.adloading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.ad.functional.ValueConsumer
import app.model.IntPair
import com.airbnb.lottie.LottieAnimationView

class ReplayAnimatorListener(private val view: LottieAnimationView, onlyShow: IntPair, private val adStartListener: ValueConsumer<Boolean>)  : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Removes all listeners on the view, not only this one, so the next segment starts with
        // none attached.
        view.removeAllAnimatorListeners()
        adStartListener.accept(true);
    }

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        view.removeAllAnimatorListeners()
        adStartListener.accept(true);
    }
}
