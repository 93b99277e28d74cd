package com.tz.gg.zz.lock.v.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A pop-up menu over a layout. Its settings keep the names its callers use: [oooO0O0o] the context,
 * [o0oo0OO0] the layout (or [oo00Oo0O] a ready view), [oo00Ooo0] focusable, [oO000OO0] closed by an outside touch,
 * [O0OO000] binds the views, [oO0O0oO] hears the dismiss; [oO0oOO0O] builds it.
 */
class EasyPopup {
    var oo00Ooo0: Boolean = true
    var oooO0O0o: Context? = null
    var oo00Oo0O: View? = null
    var o0oo0OO0: Int = 0
    var oO000OO0: Boolean = true
    var O0OO000: ViewBinder? = null
    var oO0O0oO: PopupWindow.OnDismissListener? = null

    var popupWindow: PopupWindow? = null
        private set

    /** Binds the views of the pop-up's layout once it is made. */
    interface ViewBinder {
        fun bindViews(contentView: View, popupWindow: EasyPopup)
    }

    fun oO0oOO0O(): EasyPopup {
        val content = oo00Oo0O ?: LayoutInflater.from(oooO0O0o).inflate(o0oo0OO0, null)
        popupWindow = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, oo00Ooo0).apply {
            isOutsideTouchable = oO000OO0
            setBackgroundDrawable(ColorDrawable())
            setOnDismissListener(oO0O0oO)
        }
        O0OO000?.bindViews(content, this)
        return this
    }

    fun showAsDropDown(anchor: View) = popupWindow?.showAsDropDown(anchor)

    fun dismiss() = popupWindow?.dismiss()
}
