/*
 * Fills a landing header's title and subtitle from the scene data held by a ScenesViewModel. The
 * base fragment drives setup through getViewModel, getLayoutId, initView and initData, and it
 * exposes the model and the binding as mModel and mBinding.
 */
package app.scenes.landing.clean.header

import androidx.lifecycle.ViewModelProvider
import app.scenes.R
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.scenes.databinding.ScenesFragmentLandingHeaderCleanBinding
import ui.base.binding.BaseBindingFragment

class CleanHeaderFragment : BaseBindingFragment<ScenesFragmentLandingHeaderCleanBinding, ScenesViewModel>() {
    /**
     * Scoping the provider to the activity gives every fragment of that activity the same
     * ScenesViewModel instance, so this header sees scene data set elsewhere.
     */
    override fun getViewModel(): ScenesViewModel {
        return ViewModelProvider(this.requireActivity(),
            ScenesViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_clean
    }

    override fun initView() {
        mBinding.tvTitle.text = mModel.getSceneData().title
        mBinding.tvSubtitle.text = mModel.getSceneData().subtitle
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
