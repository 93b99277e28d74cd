package com.vellafen.module.wifi.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A layout whose cover (its last child) sits [coverOffset] pixels below its place; [app.wifi.anim.CoverAnimListener] animates the offset. */
class PullCoverLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var coverOffset = 0

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (childCount > 0) getChildAt(childCount - 1).offsetTopAndBottom(coverOffset)
    }

    companion object {
        @JvmStatic
        fun setCoverOffset(layout: PullCoverLayout, offset: Int) {
            layout.coverOffset = offset
        }
    }
}
