package app.core.scenes.ui.landing.result.report

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.scenes.R
import app.core.scenes.databinding.ScenesFragmentReportListBinding
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.scenes.landing.report.ReportItemClickListener
import app.scenes.landing.report.ReportState
import com.drakeet.multitype.MultiTypeAdapter
import scenes.guide.base.SceneGuideBase
import ui.base.binding.BaseBindingFragment

/** The result report where three or more scenes are recommended: the scene's title and a list of them; a row's button runs [ReportItemClickListener]. */
class ReportListFragment : BaseBindingFragment<ScenesFragmentReportListBinding, ScenesViewModel>() {

    override fun getLayoutId(): Int = R.layout.scenes_fragment_report_list

    override fun getViewModel(): ScenesViewModel =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initView() {
        ReportState.current = 201
        mBinding.reportTitle.text = mModel.getSceneData().title
        val adapter = MultiTypeAdapter()
        adapter.register(SceneGuideBase::class, ReportSceneBinder().apply { onItemClickListener = ReportItemClickListener(this@ReportListFragment) })
        adapter.items = mModel.getSceneIds() ?: emptyList()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adapter
    }

    override fun initData() {
    }
}
