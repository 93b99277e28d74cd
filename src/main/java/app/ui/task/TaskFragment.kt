package app.ui.task

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.databinding.TaskFragmentBinding
import app.model.Action
import app.cleanup.junk.detail.adapter.TaskAdapter
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import o0oooOo0.OO0O00.oO0oOO0O.oooO0O0o
import ui.base.binding.BaseBindingFragment

class TaskFragment : BaseBindingFragment<ScenesViewModel, TaskFragmentBinding>() {

    val adapter by lazy {
        oooO0O0o().apply {
            oooO0O0o(Action::class, TaskAdapter())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_task
    }

    override fun getViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initObserver() {
        super.initObserver()

        mModel.progress.observe(viewLifecycleOwner) {
            if (it != null) {
                mBinding.tvName.text = it.name

                if (it.path.isNotEmpty()) {
                    mBinding.tvPath.text = it.path
                    mBinding.tvPath.visibility = View.VISIBLE
                } else {
                    mBinding.tvPath.visibility = View.GONE
                }

                val datas = it.entries
                // attach the adapter only once
                if (mBinding.recyclerView.adapter == null) {
                    mBinding.recyclerView.adapter = adapter
                }
                adapter.oo00Oo0O(datas ?: emptyList())
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun initData() {

    }

}
