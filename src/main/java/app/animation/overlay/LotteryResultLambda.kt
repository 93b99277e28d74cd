/*
 * A one-argument function object that, when invoked with an ObservableValue, subscribes to it for
 * the given lifecycle owner through a TransitionObserver that holds this instance and its
 * animation fields.
 */
package app.animation.overlay

import android.view.ViewGroup
import android.widget.ImageView
import kotlin.jvm.internal.Lambda
import common.observable.ObservableValue
import androidx.lifecycle.LifecycleOwner

class LotteryResultLambda(
    val lifecycleOwner: LifecycleOwner,
    val flyConfig: SharedElementTransition.TransitionListener?,
    val goldIcon: ImageView,
    val fromBounds: SharedElementTransition.Bounds,
    val toBounds: SharedElementTransition.Bounds,
    val container: ViewGroup,
    delay: Long
) : Lambda<Unit>(1), (Any?) -> Unit {


    override fun invoke(p1: Any?) {
        val liveDataObj = p1
        // An argument of any other type, including null, throws ClassCastException.
        val data = liveDataObj as ObservableValue<*>
        data.observe(lifecycleOwner, TransitionObserver(this))
    }
}
