/*
 * A TextView used as a news tab that hands text scaling to a helper while attached and turns bold
 * while selected. The helper is registered on attach, and its scaleObserver is removed from the
 * shared ScaleModel scale on detach; the layout editor skips both steps.
 */
package com.vellafen.apiimpl.news.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.sdk.module.core.scale.ScaleModel
import app.textscale.TextScaler as NetworkCheckBinder

class NewsTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val tabTextHelper = NetworkCheckBinder(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return

        tabTextHelper.register()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isInEditMode) return

        ScaleModel.getInstance().scale.removeObserver(tabTextHelper.scaleObserver)
    }

    fun setBaseTextSize(scale: Float) {
        tabTextHelper.baseTextSize = scale
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        if (selected) {
            setTypeface(typeface, Typeface.BOLD)
        } else {
            // The two-argument setTypeface with style NORMAL would keep the current bold face, so
            // a normal variant is created from it explicitly.
            setTypeface(Typeface.create(typeface, Typeface.NORMAL))
        }
    }
}
