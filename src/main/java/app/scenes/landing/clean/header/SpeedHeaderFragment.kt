/*
 * Builds the speed landing header. It plays an animation, then shows the title and subtitle from
 * the activity-scoped ScenesViewModel. For scene type 10 it also enlarges the header when
 * ScenesManager reports it as expanded.
 */
package app.scenes.landing.clean.header

import androidx.lifecycle.ViewModelProvider
import ui.base.binding.BaseBindingFragment
import androidx.databinding.ViewDataBinding
import ui.base.binding.BaseViewModel
import app.scenes.lib.R
import app.scenes.lib.databinding.HeaderBinding
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.util.codec.text.decoder.StringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SpeedHeaderFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    override fun getLayoutId() = R.layout.scenes_fragment_landing_header_speed

    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }

    /**
     * Every access re-casts mBinding and mModel, so a layout whose binding is not HeaderBinding
     * fails here with a ClassCastException.
     */
    override fun initView() {
        (mBinding as HeaderBinding).animationView.apply {
            setAnimation(StringDecoder.decode(byteArrayOf(), 175))
            speed = 1f
            repeatCount = 1
            // Starts only after speed and repeatCount are set, so this run uses them.
            playAnimation()
        }
        (mBinding as HeaderBinding).titleText.text = (mModel as ScenesViewModel).getSceneData().title

        (mBinding as HeaderBinding).subtitleText.text = (mModel as ScenesViewModel).getSceneData().subtitle

        // Scene type 10 gets a taller header when the manager asks for it
        if (((mModel as ScenesViewModel).getSceneData().type) == 10) {
            // When not expanded, the header keeps the height defined in its layout.
            if (ScenesManager.getInstance().isHeaderExpanded()) {
                // The params are changed and then reassigned, and requestLayout forces a new
                // layout pass.
                val layoutParams = (mBinding as HeaderBinding).headerLayout.layoutParams
                // The value is in raw pixels, not dp, so its on-screen size changes with display
                // density.
                layoutParams.height = 300
                (mBinding as HeaderBinding).headerLayout.layoutParams = layoutParams
                (mBinding as HeaderBinding).headerLayout.requestLayout()
            }
        }
    }

    override fun initData() {
    }
}
