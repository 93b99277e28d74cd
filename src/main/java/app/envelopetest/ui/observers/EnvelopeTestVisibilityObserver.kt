/*
 * Reacts to a live Boolean flag: true marks the ad as shown and reveals the status view, anything
 * else hides the status container once that view is visible.
 */
package app.envelopetest.ui.observers

import android.view.View
import app.core.runtime.checks.BooleanChecks
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import app.model.live.LiveDataObserver

class EnvelopeTestVisibilityObserver<T>(private val fragment: EnvelopeTestFragment) :
    LiveDataObserver<T> {
    override fun onChanged(value: T?) {
        // A non-null value that is not a Boolean throws ClassCastException here.
        val isAdShown = value as Boolean?
        if (BooleanChecks.isTrue(byteArrayOf(), 169, isAdShown)) {
            fragment.viewModel().adShown = true
            fragment.binding().statusBinding.statusView.apply {
                visibility = View.VISIBLE
            }
        } else {
            fragment.binding().statusBinding.statusView.let { statusView ->
                if (statusView.visibility == View.VISIBLE) {
                    // Only the container becomes INVISIBLE and statusView keeps its VISIBLE state,
                    // while a never-shown statusView leaves the container untouched.
                    fragment.binding().statusBinding.root.visibility = View.INVISIBLE
                }
            }
        }
    }
}
