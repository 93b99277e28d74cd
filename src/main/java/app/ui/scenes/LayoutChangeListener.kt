package app.ui.scenes

import android.view.View
import app.ads.tabs.rx.databinding.SceneFragmentBinding
import com.tz.gg.zz.utils.FingerHelper

// Shows the finger animation once the button has been laid out
class LayoutChangeListener(val fragment: ScenesFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes the listener one-shot, so later relayouts of the button
        // never start a second animation.
        v.removeOnLayoutChangeListener(this)
        // If the fragment was hidden before layout finished, nothing is shown, and because the
        // listener is already removed no animation follows later.
        if (fragment.isVisible) {
            val helper = fragment.fingerHelper
            fragment.animationView = FingerHelper.showAnimation(helper,
                (fragment.binding as SceneFragmentBinding).rootLayout,
                (fragment.binding as SceneFragmentBinding).actionButton,
                sizePx = 130.0f
            )
        }
    }
}
