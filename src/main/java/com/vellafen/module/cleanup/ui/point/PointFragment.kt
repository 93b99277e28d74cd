/*
 * Shows the point items from PointViewModel in a vertical RecyclerView with dividers, a count
 * label and an empty-state text. initView sets the title, layout manager and divider. initData
 * observes the view model's menu items, then asks for them with getMenuList. Each emitted list
 * replaces all adapter data and updates the count.
 */
package com.vellafen.module.cleanup.ui.point

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.ads.tabs.rx.DividerDrawable
import app.module.cleanup.main.R
import app.feature.cleanup.ui.databinding.CleanupFragmentPointBinding
import cleanup.point.adapter.CleanupPointDelegate
import app.point.ui.FixItClickListener
import app.point.ui.PointViewModel
import ui.base.binding.BaseBindingFragment
import app.model.StringHolder as PointItem
import app.list.adapter.TypedItemAdapter as AdapterItem
import app.shared.text.strings.codec.TextDecoder
import lib.view.decoration.NewsTextHolder

@Route(path = "/cl/fragment/point")
class PointFragment : BaseBindingFragment<CleanupFragmentPointBinding, PointViewModel>() {
    companion object {
        /**
         * List size at which the empty-state text is set.
         */
        const val DEFAULT_POINT = 0
    }

    /**
     * The adapter is built once, on first use. It binds PointItem entries to a
     * CleanupPointDelegate whose item clicks go to a FixItClickListener holding this fragment.
     */
    private val adapterLazy = lazy {
        AdapterItem().apply {
            this.addBinder(PointItem::class.java, CleanupPointDelegate().also {
                it.onItemClickListener = FixItClickListener(this@PointFragment)
            })
        }
    }


    override fun getViewModel() = ViewModelProvider(this)[PointViewModel::class.java]

    override fun getLayoutId(): Int =
        R.layout.cleanup_fragment_point

    override fun initData() {
        // Observed with the fragment as lifecycle owner, so updates stop once it is destroyed.
        mModel.menuItems.observe(this) {
            mBinding.apply {
                recyclerView.adapter = adapterLazy.value
                adapterLazy.value.setData(it)
                adapterLazy.value.notifyDataSetChanged()
                countText.text = it.size.toString()
                if (it.size == DEFAULT_POINT) {
                    emptyText.text = TextDecoder.decode(byteArrayOf(), 126)
                }
            }
        }
        // Runs after the observer is registered, so the list it yields reaches the block above.
        mModel.getMenuList()
    }

    override fun initView() {
        activity?.title = TextDecoder.decode(byteArrayOf(), 151)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        val dividerFactory = {
            // Light grey (0xFFC8C8C8) divider line
            DividerDrawable(1).apply { color = 0xFFC8C8C8.toInt() }
        }
        mBinding.recyclerView.addItemDecoration(NewsTextHolder(mBinding.recyclerView.context, LinearLayoutManager.VERTICAL).apply {
            setDrawable(dividerFactory())
        })
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
