package app.network.test

import android.view.View
import app.crypto.arg.ArgMap
import app.model.live.LiveDataObserver

/**
 * Visibility observer for the network check tip.
 * Shows the tip when the check passes; otherwise, if the tip is
 * visible, hides the content root.
 */
class BindingVisibilityObserver<T>(
    val owner: NetworkTestFragment
) : LiveDataObserver<Boolean> {

    override fun onChanged(value: Boolean?) {
        if (ArgMap.check(byteArrayOf(), 34, value)) {
            NetworkTestFragment.requireBinding(owner).content.tipView.visibility = View.VISIBLE
        } else if (NetworkTestFragment.requireBinding(owner).content.tipView.visibility == View.VISIBLE) {
            NetworkTestFragment.requireBinding(owner).content.root.visibility = View.INVISIBLE
        }
    }
}
