/*
 * Builds a vertical list of SceneGuideBase items inside an inflated data-binding layout and
 * refills it on demand. The base constructor calls createView, which inflates the layout, binds it
 * and wires a MultiTypeAdapter to the RecyclerView. updateData later swaps the adapter's items.
 */
package com.vellafen.module.viewContainer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import core.cleanup.module.container.HeaderClickListener
import scenes.guide.base.SceneGuideBase
import app.cleanup.junk.detail.adapter.LandingGuideAdapter
import core.cleanup.ui.R
import com.vellafen.moduleclean.TxReconmendBinding as TabHost
import com.drakeet.multitype.MultiTypeAdapter
import androidx.databinding.DataBindingUtil

class RecommendViewContainer(context: Context) : BaseViewContainer<List<SceneGuideBase>>(context) {
    /**
     * Both fields stay lateinit with no initializer because createView runs from the base
     * constructor, before this class's own initializers; an initializer would overwrite the values
     * set there.
     */
    private lateinit var binding: TabHost
    private lateinit var adapter: MultiTypeAdapter

    override fun createView(context: Context): View {
        var view =
            LayoutInflater.from(context).inflate(R.layout.cleanup_tx_reconmend, null, false)
        setView(view)
        // Throws if the inflated layout has no generated binding.
        binding = DataBindingUtil.bind(this.rootView)!!
        val layoutParams =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        this.rootView.layoutParams = layoutParams
        var recyclerView = binding.recyclerView
        //构建Adapter
        adapter = MultiTypeAdapter()
        val binder = SceneGuideBase::class
        val clickAdapterBinder = LandingGuideAdapter()
        clickAdapterBinder.onItemClickListener = HeaderClickListener(this)
        // Only SceneGuideBase items are registered, so the list must hold nothing else.
        adapter.register(binder, clickAdapterBinder)
        //构建 RecyclerView 必要条件。
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
        return this.rootView
    }


    fun updateData(context: Context, data: Any) {
        var data = data as List<SceneGuideBase>
        // The cast checks only that data is a List; element types are not verified here. Every row
        // is rebound after the swap.
        this.adapter.items = data
        adapter.notifyDataSetChanged()
    }


}
