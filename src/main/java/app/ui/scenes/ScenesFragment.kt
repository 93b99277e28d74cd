/*
 * Shows a scene built from the session view model: an icon, title, subtitle and button text, plus
 * a finger animation pointing at the button. A button tap or the end of the configured delay
 * reports the dismissal through onDismissCallback. Each path clears the callback after calling it,
 * so whichever runs later finds null. newInstance sets the callback on a fresh fragment.
 */
package app.ui.scenes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.functional.PairConsumer
import app.ads.base.BaseAdFragment
import app.ads.tabs.rx.databinding.SceneFragmentBinding
import app.crypto.StringDecoder
import app.popup.scene.flow.SessionViewModel
import com.tz.gg.zz.utils.FingerHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScenesFragment : BaseAdFragment<ViewDataBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return SceneFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Obtained from the activity's provider, so the arguments and config come from a view model
     * shared at activity scope.
     */
    val sessionViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SessionViewModel::class.java)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val sceneBinding = binding as SceneFragmentBinding
        sceneBinding.imageView.setImageResource(sessionViewModel.arguments.getIconRes())
        sceneBinding.titleText.text = sessionViewModel.arguments.sceneKey.title
        sceneBinding.subtitleText.text = sessionViewModel.arguments.sceneKey.author
        sceneBinding.actionButton.text = sessionViewModel.arguments.sceneKey.description
        // A button that already has a valid layout lets the animation be placed at once; otherwise
        // LayoutChangeListener waits for the first layout pass.
        if (sceneBinding.actionButton.isLaidOut && !sceneBinding.actionButton.isLayoutRequested) {
            if (isVisible) {
                animationView = FingerHelper.showAnimation(fingerHelper,
                    sceneBinding.rootLayout,
                    sceneBinding.actionButton,
                    sizePx = 130.0f
                )
            }
        } else {
            sceneBinding.actionButton.addOnLayoutChangeListener(LayoutChangeListener(this))
        }
        sceneBinding.actionButton.setOnClickListener(ScenesClickListener(this))
        viewScope.launch {
            // The delay converts seconds to milliseconds; for example, 5 becomes 5000.
            delay(sessionViewModel.config.delaySeconds * 1000L)
            val autoDismiss = sessionViewModel.arguments.sceneKey.result
            onDismissCallback?.acceptPair(this@ScenesFragment, autoDismiss)
            onDismissCallback = null
        }
    }

    var onDismissCallback: PairConsumer<Fragment, Boolean>? = null
    var animationView: View? = null
    internal val fingerHelper by lazy {
        FingerHelper(
            StringDecoder.decrypt(byteArrayOf(), 240),
            StringDecoder.decrypt(byteArrayOf(), 240),
            true,
            this
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // animationView stays null when no animation was shown, for example when the fragment was
        // not visible at the time.
        fingerHelper.removeFromParent(animationView)
    }

    companion object {
        init {
            StringDecoder.decrypt(byteArrayOf(), 105)
        }

        fun newInstance(onDismissCallback: PairConsumer<Fragment, Boolean>): ScenesFragment {
            val fragment = ScenesFragment()
            fragment.onDismissCallback = onDismissCallback
            return fragment
        }
    }
}
