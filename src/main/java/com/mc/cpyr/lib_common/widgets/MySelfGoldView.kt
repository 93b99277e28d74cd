/*
 * Shows a title and a gold amount in one text color and animates additions to the amount.
 * setGoldNum looks for a LifecycleOwner on this view or its ancestors. When it finds one, it
 * animates the gold text from the stored total to the new total, and then it adds the amount to
 * the shared IdleProgress store.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.runtime.R as LifecycleR

import com.base.core.module.tools.log.LogUtil
import com.mc.cpyr.lib_common.R
import app.animation.lifecycle.AnimatorDriver
import app.animation.lifecycle.ValueAnimatorTween
import ui.cashprogress.GoldLiveDataBinder
import app.data.callback.key.IdleProgress

import ext.view.text.style.CloseFinallyHelper

class MySelfGoldView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var myselfTitle:AppCompatTextView
    var myselfGold:AppCompatTextView

    var color: Int = 0

    private val log: LogUtil.Logger
        get() = LogUtil.getLogger(MySelfGoldView::class.java.simpleName)

    init {
        val view = View.inflate(context, R.layout.libcommon_view_myself_gold, this)
        myselfTitle = view.findViewById(R.id.myself_tv)
        myselfGold = view.findViewById(R.id.myself_gold_tv)

        val attr = context.obtainStyledAttributes(attrs, R.styleable.MySelfGoldView)
        // Without a tv_color attribute, the color read is 0.
        color = attr.getColor(R.styleable.MySelfGoldView_tv_color, 0)
        attr.recycle()

        CloseFinallyHelper.applyTextColor(myselfTitle,color)
        CloseFinallyHelper.applyTextColor(myselfGold,color)
    }

    fun setGoldNum(addMoney: Float) {
        var lifecycle: LifecycleOwner? = getTag(LifecycleR.id.view_tree_lifecycle_owner) as LifecycleOwner?
        if (lifecycle == null) {
            // The walk stops at the first owner found or at a parent that is not a View, such as
            // the view root.
            var p = parent
            //向上查找设置了 lifecycle 的 View
            while (lifecycle == null && p is View) {
                lifecycle = p.getTag(LifecycleR.id.view_tree_lifecycle_owner) as LifecycleOwner?
                p = p.parent
            }
        }
        if (lifecycle != null) {
            val binder = GoldLiveDataBinder(lifecycle, this, addMoney)
            val anim: AnimatorDriver = ValueAnimatorTween(lifecycle, binder)
            // Read before addValue below, so adding 10 to 50 animates from 50 to 60.
            val current = IdleProgress.get().getValue()
            anim.start(myselfGold, 1000L, current, current + addMoney)
        }
        // Runs even when no owner is found, so the stored total changes without animation.
        IdleProgress.get().addValue(addMoney)
    }

}
