/*
 * Finishes the given activity once an emitted value passes BooleanChecks; BaseBindingActivity uses
 * it for finishEvent.
 */
package ui.base.binding

import app.model.live.LiveDataObserver
import runtime.check.BooleanChecks

class FinishObserver<T>(val activity: BaseBindingActivity<*, *>) : LiveDataObserver<Boolean> {

    override fun onChanged(value: Boolean?) {
        if (BooleanChecks.isTrue(byteArrayOf(), 74, value)) {
            activity.finish()
        }
    }
}
