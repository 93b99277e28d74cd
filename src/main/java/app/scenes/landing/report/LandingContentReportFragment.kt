/*
 * Shows a label with the title of the first guide scene picked by the shared ScenesViewModel, and
 * opens that scene when the label is tapped. The view model is scoped to the activity, so
 * fragments of the same activity that use this factory share one instance. initView reads the
 * scene type from it, looks up the title and sets the click handler.
 */
package app.scenes.landing.report

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.module.scenes.R
import app.module.scenes.databinding.ScenesFragmentLandingContentReportBinding
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.settings.KvWriter
import ui.base.binding.BaseBindingFragment
import ui.base.binding.BaseViewModel
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class LandingContentReportFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_content_report

    override fun getViewModel(): BaseViewModel {
        val factory = ScenesViewModelFactory()
        val viewModel =
            ViewModelProvider(requireActivity(), factory)[ScenesViewModel::class.java]
        return viewModel
    }

    override fun initView() {
        // getOrNull(0) returns null when no guide scene is picked; the label text is then null and
        // a tap opens nothing.
        val type = (mModel as ScenesViewModel).sceneItem.pickGuideScenes().getOrNull(0)
        val str = type?.let { (mModel as ScenesViewModel).sceneItem.getSceneTitle(it) }
        (mBinding as ScenesFragmentLandingContentReportBinding).scenesLabelTv.apply {
            text = str
            setOnClickListener {
                // Only type 19 clears KvWriter, and it does so before the scene is opened.
                if (type == 19) {
                    KvWriter.clear()
                }
                type?.let { it1 -> ScenesManager.getInstance().openScene(requireContext(), it1) }
            }
        }
    }

    override fun initData() {

    }
}
