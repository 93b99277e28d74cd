/*
 * A FrameLayout for ads that, in mode 4 with a content size set, lays its first child out at a
 * fixed contentWidth by contentHeight and scales it to fit the usable width; in every other case
 * it behaves as a plain FrameLayout. onMeasure computes contentScale and the container height, and
 * onLayout then reads that scale, so the layout relies on measure having run first.
 */
package com.vellafen.apiimpl.ad.widget

import android.content.Context
import android.widget.FrameLayout
import strings.codec.StringDecoder

class AdContainerLayout(context: Context) : FrameLayout(context, null, 0) {
    @get:JvmName("getAdLayoutMode") @set:JvmName("setAdLayoutMode")
    var layoutMode: Int = 0
    var contentWidth: Int = 0
    var contentHeight: Int = 0
    var contentScale: Float = 1f

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 22)
        }
    }

    // 模式 4 且内容宽高已设置时，子 View 按固定尺寸测量，再缩放到容器宽度
    fun hasFixedContent(): Boolean {
        return layoutMode == 4 && contentWidth > 0 && contentHeight > 0
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (!hasFixedContent()) {
            super.onLayout(changed, left, top, right, bottom)
            return
        }
        // Only the first child is positioned; with no child, nothing is laid out.
        val child = getChildAt(0) ?: return
        val widthSize = right - left
        val heightSize = bottom - top
        val usableWidth = widthSize - paddingStart - paddingEnd
        val usableHeight = heightSize - paddingTop - paddingBottom
        // Half the overflow goes to each side, so the child keeps its full content size and stays
        // centred. For example, content 600 wide in 300 usable gives 150, and a child 600 wide.
        // Scaling by 0.5 about the default centre pivot then fits it to 300.
        val extraWidth = (contentWidth - usableWidth) / 2
        val extraHeight = (contentHeight - usableHeight) / 2
        val childLeft = paddingStart - extraWidth
        val childRight = widthSize + extraWidth - paddingEnd
        val childTop = paddingTop - extraHeight
        val childBottom = heightSize + extraHeight - paddingBottom
        child.scaleX = contentScale
        child.scaleY = contentScale
        child.layout(childLeft, childTop, childRight, childBottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!hasFixedContent()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val child = getChildAt(0)
        val parentWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val usableWidth = parentWidth - paddingStart - paddingEnd
        // Usable width 300 over content width 600 gives 0.5. With a content height of 400, the
        // measured height is 200 plus vertical padding, whatever heightMeasureSpec asked for.
        contentScale = usableWidth.toFloat() / contentWidth
        val measuredHeight = paddingTop + (contentHeight * contentScale).toInt() + paddingBottom
        setMeasuredDimension(parentWidth, measuredHeight)
        child?.measure(
            MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY)
        )
    }
}
