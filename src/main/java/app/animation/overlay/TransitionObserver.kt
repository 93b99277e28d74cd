/*
 * Turns animation events from the tween into effects on the flying copy. Progress events forward
 * the fraction to the listener and move and resize the copy through interpolateView. Start and end
 * events go to the listener, and the end event first removes the copy from its container.
 */
package app.animation.overlay

import app.animation.lifecycle.AnimationEvent
import app.core.text.crypto.StringDecryptorHelper
import app.common.lib.core.util.log.Logger
import androidx.lifecycle.Observer
import support.text.StringDecoder

class TransitionObserver<T>(private val lotteryResult: LotteryResultLambda) : Observer<T> {
    override fun onChanged(event: T) {
        // The cast is unchecked, so any value that is not an AnimationEvent throws here.
        val animationEvent = event as AnimationEvent
        if (animationEvent.isNamed()) {
            // The progress fraction is carried in the event's name and converted to a float on
            // each event.
            animationEvent.name?.let { progress ->
                try {
                    lotteryResult.flyConfig?.update(progress.toFloat())
                    SharedElementTransition.interpolateView(
                        lotteryResult.goldIcon,
                        lotteryResult.fromBounds,
                        lotteryResult.toBounds,
                        progress.toFloat()
                    )

                } catch (e: Exception) {
                    // A failed conversion or update is logged and dropped, so later events still
                    // run.
                    Logger.tag(StringDecoder.decode(byteArrayOf(), 153))
                        .error(StringDecryptorHelper.decrypt(byteArrayOf(), 10) + e.message)
                }
            }
        } else if (animationEvent.isStart()) {
            // Start and end events must carry their animator, because the !! throws if it is null.
            lotteryResult.flyConfig?.onAnimationStart(animationEvent.animator!!)
        } else if (animationEvent.isEnd()) {
            // The copy is removed before onAnimationEnd runs, so the listener already sees it
            // gone.
            lotteryResult.container.removeView(lotteryResult.goldIcon);
            lotteryResult.flyConfig?.onAnimationEnd(animationEvent.animator!!)
        }

    }
}
