/*
 * Shows the progress value from a ScenesViewModel taken from the hosting activity: a name, an
 * optional path and a list of Action entries. Each non-null progress update rewrites the text
 * views and replaces the whole list.
 */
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
import com.drakeet.multitype.MultiTypeAdapter
import ui.base.binding.BaseBindingFragment

class TaskFragment : BaseBindingFragment<TaskFragmentBinding, ScenesViewModel>() {

    /**
     * Built on first use and kept for the fragment's life, so every update reuses the same adapter
     * with TaskAdapter drawing each Action.
     */
    val adapter by lazy {
        MultiTypeAdapter().apply {
            register(Action::class, TaskAdapter())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_task
    }

    override fun getViewModel(): ScenesViewModel {
        // Scoping to the activity lets this fragment share the view model instance with others in
        // that activity.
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
                    // GONE rather than INVISIBLE, so an empty path takes no space.
                    mBinding.tvPath.visibility = View.GONE
                }

                val datas = it.entries
                // attach the adapter only once
                if (mBinding.recyclerView.adapter == null) {
                    mBinding.recyclerView.adapter = adapter
                }
                // Null entries clear the list instead of leaving stale items.
                adapter.items = datas ?: emptyList()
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
