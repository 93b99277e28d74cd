/*
 * Shows a popup window listing sort options as Binding items, each drawn by SortAdapter with its
 * key as text and its flag choosing highlight colour and icon. The constructor inflates the window
 * layout, registers SortAdapter for Binding on the adapter, and attaches both to the RecyclerView.
 * It then sets the width, background and touch behaviour. Row clicks go to SortItemClickListener
 * and touches to SortWindowTouchListener, and both are given this window.
 */
package com.vellafen.module.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.binding.BaseBindingAdapter
import core.cleanup.common.util.getResources2
import ui.sort.popup.SortItemClickListener
import ui.sort.popup.SortWindowTouchListener
import app.account.model.Binding
import core.cleanup.ui.R
import com.vellafen.moduleclean.SortItemBinding as ParamList
import app.core.di.AppComponentHolder
import app.gallery.ui.AdapterItem
import core.runtime.reflect.args.ArgMap
import androidx.core.content.res.ResourcesCompat

class SortPopWindow(val context: Context) : PopupWindow(context) {
    var recyclerView: RecyclerView? = null
    val adapter = AdapterItem()
    var title = ""

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.cleanup_sort_pop_window, null)
        recyclerView = view.findViewById(R.id.recycle_view)
        // Inside apply, this is the SortAdapter, so the listener gets the window through the
        // labelled this.
        this.adapter.register(Binding::class.java, SortAdapter().apply {
            onItemClickListener = SortItemClickListener(this@SortPopWindow)
        })
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            adapter = this@SortPopWindow.adapter
        }
        setContentView(view)
        // 设置弹出窗体的宽（136dp 转 px）
        width = (ArgMap.resolve(
            byteArrayOf(),
            61,
            AppComponentHolder.baseAppComponent.context.resources
        ).density * 136.0f + 0.5f).toInt()
        // 设置弹出窗体可点击
        setBackgroundDrawable(ColorDrawable())
        // The background drawable is set first so that touches outside the window can dismiss it;
        // being focusable also lets the window take key events.
        isOutsideTouchable = true
        isFocusable = true
        setTouchInterceptor(SortWindowTouchListener(this))
    }

    class SortAdapter : BaseBindingAdapter<Binding>() {


        inner class SortViewHolder(view: View) : BindingViewHolder<Binding, ParamList>(view) {

            init {
                view.setOnClickListener { clicked ->
                    onItemClickListener?.let {
                        // layoutPosition is read at click time, so the item matches the row as it
                        // is currently laid out; with no listener the click is ignored.
                        var position = layoutPosition
                        val item = adapter.items[position] as Binding
                        it.onItemClick(clicked, position, item)
                    }
                }
            }


            override fun bindData(data: Binding) {

                var data = data as Binding
                (mBinding as ParamList).apply {
                    title.text = data.key
                    // Both branches set the colour and the icon visibility because recycled
                    // holders keep the previous row's state. INVISIBLE keeps the icon's space so
                    // titles stay aligned.
                    if (data.flag) {
                        title.setTextColor(
                            ResourcesCompat.getColor(
                                getResources2(),
                                R.color.cleanup_junk_health,
                                null
                            )
                        )
                        icon.visibility = View.VISIBLE
                    } else {
                        title.setTextColor(
                            ResourcesCompat.getColor(
                                getResources2(),
                                R.color.cleanup_subtitle,
                                null
                            )
                        )
                        icon.visibility = View.INVISIBLE
                    }
                }
            }
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): RecyclerView.ViewHolder {
            // attachToRoot false lets the parent supply layout params while RecyclerView adds the
            // view itself.
            val view =
                androidx.databinding.DataBindingUtil.inflate<ParamList>(inflater, R.layout.cleanup_sort_item, parent, false).root
            return SortViewHolder(view)
        }


    }
}
