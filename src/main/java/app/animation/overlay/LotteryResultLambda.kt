package app.animation.overlay

import android.view.ViewGroup
import android.widget.ImageView
import kotlin.jvm.internal.Lambda
import support.data.ObservableValue
import support.ui.host.TransitionHost

class LotteryResultLambda(
    val lifecycleOwner: TransitionHost,
    private val flyConfig: ConfirmDialog.FlyConfig,
    private val goldIcon: ImageView,
    private val fromBounds: ConfirmDialog.Bounds,
    private val toBounds: ConfirmDialog.Bounds,
    private val container: ViewGroup,
    delay: Long
) : Lambda<Unit>(1), (Any?) -> Unit {


    override fun invoke(p1: Any?) {
        val liveDataObj = p1
        val data = liveDataObj as ObservableValue<*>
        data.observe(lifecycleOwner, AdCallbackHolder(this))
    }
}
