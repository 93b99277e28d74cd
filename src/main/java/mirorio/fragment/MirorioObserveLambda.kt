package mirorio.fragment

import app.animation.lifecycle.AnimationEvent
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import common.observable.ObservableValue

/** Binds the wallet's count-up to the scratch page: each step's balance goes to the toolbar. */
class MirorioObserveLambda(val fragment: MirorioFragment) : (ObservableValue<AnimationEvent>) -> Unit {
    override fun invoke(data: ObservableValue<AnimationEvent>) {
        data.observe(fragment.viewLifecycleOwner, BalanceObserver<AnimationEvent>(this))
    }
}
