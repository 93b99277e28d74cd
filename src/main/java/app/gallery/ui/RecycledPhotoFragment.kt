/*
 * Shows a three-column grid of CachedPage items for one folder path, fed by the activity-scoped
 * RecycledViewModel. initData reads the path from arguments, sets both title views, and observes
 * the model's list for that path, finishing the activity once the list is empty. It also copies
 * SelectionTracker's selection into selectedItems. initView registers a CleanupAdapter in
 * gridAdapter, adds pixel spacing, and wires a select-all toggle that pushes every grid item's
 * state to SelectionTracker.
 */
package app.gallery.ui

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.crypto.codec.XorBase64Decoder
import app.crypto.invoke.ReflectiveInvoker
import app.data.entity.CachedPage
import app.cleanup.adapter2.CleanupAdapter
import app.gallery.dialog.task.SelectionTracker
import app.gallery.repository.RecycledViewModel
import app.gallery.ui.databinding.FragmentRecycledBinding
import app.core.di.AppComponentHolder
import app.ui.dialog.size.SpacingSize
import common.strings.StringDecoder
import common.widget.decoration.GridSpacingDecoration
import ui.base.binding.BaseBindingFragment
import ui.res.ResHelper

class RecycledPhotoFragment : BaseBindingFragment<FragmentRecycledBinding, RecycledViewModel>() {


    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used
            XorBase64Decoder.decode(byteArrayOf(), 161)
        }

        /**
         * Puts path into the arguments Bundle that initData reads back, so the key decoded here
         * must match the key decoded there for folderPath to be found.
         */
        fun newInstance(path: String): RecycledPhotoFragment {
            return RecycledPhotoFragment().apply {
                arguments = Bundle().apply {
                    putString(XorBase64Decoder.decode(byteArrayOf(), 105), path)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.cleanupx_fragment_recycled

    override fun getViewModel(): RecycledViewModel =
        activityViewModels<RecycledViewModel>().value

    /**
     * Assigned only inside initData's arguments block, so a fragment created without arguments
     * reaches listFor with this still unset and throws.
     */
    lateinit var folderPath: String

    internal val gridAdapter = AdapterItem()
    internal val selectedItems = mutableListOf<CachedPage>()
    internal var allSelected = false

    internal val imageItems = ArrayList<CachedPage>()

    override fun initData() {
        arguments?.let {
            folderPath = it.getString(XorBase64Decoder.decode(byteArrayOf(), 109), "")
            val title = if (folderPath.contains(StringDecoder.decode(byteArrayOf(), 5))) {
                StringDecoder.decode(byteArrayOf(), 90)
            } else {
                StringDecoder.decode(byteArrayOf(), 40)
            }
            mBinding.titleView.text = title
            mBinding.subtitleView.text = title
        }
        // The activity is the lifecycle owner, so this observer stays active for the activity's
        // lifetime rather than this fragment's view.
        mModel.listFor(folderPath).observe(requireActivity(), Observer { pages ->
            if (pages.isEmpty()) {
                requireActivity().finish() // 无数据时关闭页面
            } else {
                gridAdapter.submitList(pages)
            }
        })

        // The list is cleared and refilled on each emission, so after any update it holds exactly
        // the tracker's latest selection.
        SelectionTracker.instance.selected.observe(this) { selected ->
            this@RecycledPhotoFragment.selectedItems.clear()
            this@RecycledPhotoFragment.selectedItems.addAll(selected)
        }
    }

    override fun initView() {
        val adapter = CleanupAdapter()
        adapter.onItemClickListener =
            DetailNavigationListener(this)
        adapter.listener = PreviewSelectionToggler()

        gridAdapter.register(
            CachedPage::class,
            adapter
        )


        mBinding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        val decoration = GridSpacingDecoration(requireActivity(), 0)
        val resources = AppComponentHolder.baseAppComponent.context.resources
        // 8dp converted to pixels
        val spacing = (ReflectiveInvoker.metricsOf(byteArrayOf(), 61, resources).density * 8.0f + 0.5f).toInt()
        decoration.setSize(SpacingSize(spacing))
        mBinding.recyclerView.addItemDecoration(decoration)
        mBinding.recyclerView.adapter = gridAdapter

        mBinding.selectAllCheckbox.setOnClickListener {
            // allSelected starts false, so the first click switches to selected; the background
            // drawable below follows the new value.
            allSelected = !allSelected

            if (allSelected) {
                mBinding.selectAllCheckbox.background = ResHelper.resources().getDrawable(
                    R.drawable.cleanupx_checkbox_selected, null
                )
            } else {
                mBinding.selectAllCheckbox.background = ResHelper.resources().getDrawable(
                    R.drawable.cleanupx_checkbox_white_unselectd, null
                )
            }

            // Every CachedPage currently in the grid is sent with the inverse of allSelected:
            // turning select-all on sends false, turning it off sends true.
            SelectionTracker.instance.updateSelection(
                gridAdapter.items.filterIsInstance<CachedPage>(),
                !allSelected
            )
        }
    }

}
