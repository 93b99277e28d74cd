/*
 * Hands control on after a Lottie segment that ScenesViewModel.playAnimation plays once. Whether
 * the animation ends or is cancelled, it detaches every listener from the view and reports true.
 */
package app.scenes.adloading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.ad.functional.ValueConsumer
import app.model.IntPair
import com.airbnb.lottie.LottieAnimationView

/**
 *播放两个动画的衔接中转
 * 动画播放完毕或取消后通知回调
 */
class PlaybackAnimatorListener(private val view: LottieAnimationView, onlyShow: IntPair, private val adStartListener: ValueConsumer<Boolean>) : AnimatorListenerAdapter(){
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.removeAllAnimatorListeners()
        adStartListener.accept(true);
    }

    /**
     * Cancellation counts as completion, so the caller is never left waiting for a segment that
     * stopped early.
     */
    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        view.removeAllAnimatorListeners()
        adStartListener.accept(true);
    }
}
