/*
 * Builds a tab that inflates its title and arrow layout and owns a sort popup. The popup's
 * dismissal goes to a listener bound to this tab. setupWithTabLayout stores a tab and pushes its
 * bindings into the popup's adapter. showSortPopWindow then drops the popup below the tab and
 * turns the arrow up.
 */
package com.vellafen.module.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.core.di.AppComponentHolder
import app.module.cleanup.R
import app.account.model.Binding
import ui.sort.popup.TabDismissListener

class TxTab(context: Context ) : LinearLayout(context) {
    var titleView: TextView? = null
    var arrowView: ImageView? = null
    var sortPopWindow: SortPopWindow? = null
    var tab: Tab? = null

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.cleanup_tabs, this, true)
        titleView = inflate.findViewById(R.id.tab_name)
        arrowView = inflate.findViewById(R.id.expand_icon)
        sortPopWindow = SortPopWindow(context)
        // Passing this tab lets the listener act on this tab when the popup closes.
        sortPopWindow?.setOnDismissListener(TabDismissListener(this))
    }

    data class Tab(var title: String, var items: List<Binding>)

    fun setupWithTabLayout(tab: Tab?) {
        this.tab = tab
        titleView?.text = tab?.title
        /**
         * A null tab or item list leaves the popup's previous list in place, though the title is
         * still set (to null when tab is null).
         */
        tab?.items?.let {
            sortPopWindow?.adapter?.submitList(it)
            sortPopWindow?.adapter?.notifyDataSetChanged()
        }
    }

    fun showSortPopWindow() {
        sortPopWindow?.let {
            // 18dp below the tab, converted with the app context's density
            val i = (18 * AppComponentHolder.baseAppComponent.context.resources.displayMetrics.density + 0.5f).toInt()
            it.showAsDropDown(this, 0, i)
        }
        // Set after the popup is shown, so the arrow points up while the list is open.
        arrowView?.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_white)
    }
}
