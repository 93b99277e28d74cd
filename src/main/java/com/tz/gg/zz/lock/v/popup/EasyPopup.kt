package com.tz.gg.zz.lock.v.popup

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import app.popup.host.listener.impl.BasePopup

/**
 * A pop-up menu over a layout, built by [BasePopup]. Its settings keep the names its callers use: [oooO0O0o] the
 * context, [o0oo0OO0] the layout (or [oo00Oo0O] a ready view), [oo00Ooo0] focusable, [oO000OO0] closed by an outside
 * touch, [O0OO000] binds the views, [oO0O0oO] hears the dismiss; [oO0oOO0O] builds it.
 */
class EasyPopup : BasePopup<EasyPopup>() {

    /** Called by [build] with the pop-up's view once made. */
    @JvmField
    var viewCreatedListener: OnViewCreatedListener? = null

    interface OnViewCreatedListener {
        fun onViewCreated(view: View, popup: EasyPopup)
    }

    /** Binds the views of the pop-up's layout once it is made. */
    interface ViewBinder : OnViewCreatedListener {
        fun bindViews(contentView: View, popupWindow: EasyPopup)

        override fun onViewCreated(view: View, popup: EasyPopup) = bindViews(view, popup)
    }

    var oo00Ooo0: Boolean
        get() = focusable
        set(value) { focusable = value }
    var oooO0O0o: Context?
        get() = context
        set(value) { context = value }
    var oo00Oo0O: View?
        get() = contentView
        set(value) { contentView = value }
    var o0oo0OO0: Int
        get() = layoutRes
        set(value) { layoutRes = value }
    var oO000OO0: Boolean
        get() = outsideTouchable
        set(value) { outsideTouchable = value }
    var O0OO000: ViewBinder? = null
        set(value) { field = value; viewCreatedListener = value }
    var oO0O0oO: PopupWindow.OnDismissListener?
        get() = dismissListener
        set(value) { dismissListener = value }

    fun oO0oOO0O(): EasyPopup = build()

    fun showAsDropDown(anchor: View) = popupWindow?.showAsDropDown(anchor)
}
