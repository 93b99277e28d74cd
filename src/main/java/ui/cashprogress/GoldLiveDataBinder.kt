/*
 * Acts as a function that subscribes a GoldTextObserver to an AnimationEvent value, tied to the
 * given LifecycleOwner.
 */
package ui.cashprogress

import app.animation.lifecycle.AnimationEvent
import com.mc.cpyr.lib_common.widgets.MySelfGoldView
import androidx.lifecycle.LifecycleOwner
import common.observable.ObservableValue

class GoldLiveDataBinder(
    val owner: LifecycleOwner,
    val goldView: MySelfGoldView,
    step: Float
) :
    (ObservableValue<AnimationEvent>) -> Unit {

    override fun invoke(data: ObservableValue<AnimationEvent>) {
        data.observe(owner, GoldTextObserver(this))
    }
}
