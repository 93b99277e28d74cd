/*
 * Fills a default landing header's title and subtitle from the scene data of a ScenesViewModel.
 * That view model is scoped to the host activity, so this header shares it with any other fragment
 * of that activity using the same factory.
 */
package app.scenes.landing.clean.header

import androidx.lifecycle.ViewModelProvider
import ui.base.binding.BaseBindingFragment
import androidx.databinding.ViewDataBinding
import ui.base.binding.BaseViewModel
import app.scenes.lib.R
import app.scenes.lib.databinding.HeaderLayoutBinding
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory

class DefaultHeaderFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_default
    }

    override fun getViewModel(): BaseViewModel {
        // Uses requireActivity() as the owner, so this throws if called while the fragment is
        // detached.
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initView() {
        (mBinding as HeaderLayoutBinding).titleText.text = (mModel as ScenesViewModel).getSceneData().title

        (mBinding as HeaderLayoutBinding).subtitleText.text = (mModel as ScenesViewModel).getSceneData().subtitle
    }

    override fun initData() {
    }
}
