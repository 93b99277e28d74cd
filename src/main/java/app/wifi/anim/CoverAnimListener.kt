/*
 * Pushes each ValueAnimator frame into a PullCoverLayout by setting its cover offset and then
 * requesting a new layout pass.
 */
package app.wifi.anim

import android.animation.ValueAnimator
import app.crypto.codec.StringDecoder
import com.vellafen.module.wifi.widget.PullCoverLayout

class CoverAnimListener(@JvmField val layout: PullCoverLayout) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue
        // A null animated value throws at once; a non-Int value would fail the cast below.
        if (animatedValue == null) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), 171))
        }
        PullCoverLayout.setCoverOffset(layout, animatedValue as Int)
        layout.requestLayout()
    }
}
