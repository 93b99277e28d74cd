/*
 * Extends NestedScrollView so that a cover view sits at the top of the scrolling content, and
 * touch handling depends on how much of that cover is still on screen. onMeasure records the
 * cover's height and onScrollChanged records the latest vertical offset. updateScrollMode uses
 * both values to decide whether this view may scroll normally. That decision gates touch
 * interception, direct touches and the start of nested scrolls. While the mode is DEFAULT,
 * vertical distance left over by a nested child is scrolled by this view itself.
 */
package com.vellafen.sceneslib.widget

import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import app.crypto.codec.text.core.TextDecoder
import app.crypto.logging.core.LogTextAppender
import app.permission.dialog.SizeChangeListener
import text.codec.StringDecoder

class CoverScrollView(context: Context) : NestedScrollView(context, null, 0) {
    companion object {
        private var TAG = javaClass.name
    }
    private var scrollEventListener: SizeChangeListener? = null
    private var scrollMode: ScrollMode = ScrollMode.DEFAULT
    /**
     * Margin in pixels above the cover's bottom edge. For example, with contentHeight 800 the mode
     * is reset to DEFAULT only while lastScrollY is below 600.
     */
    private val threshold = 200F
    /**
     * Measured height of the cover, the first child of the content container. It stays 0 until the
     * first measure pass.
     */
    private var contentHeight = 0
    private var lastScrollY = 0
    override fun onFinishInflate() {
        super.onFinishInflate()
    }
    override fun onInterceptTouchEvent(ev: MotionEvent?):Boolean {
        Log.d(TAG, TextDecoder.decode(byteArrayOf(), 114) + ev?.y + TextDecoder.decode(byteArrayOf(), 204) + contentHeight + TextDecoder.decode(byteArrayOf(), 86) + scrollY)
        // Visible height of the cover in view coordinates. For example, a cover of 800 with
        // scrollY 300 gives 500, so a touch at y=400 lands on the cover.
        val canLeave = contentHeight - scrollY
        val y = ev!!.y
        return if (canLeave > 0 && y < canLeave) {
            // Over the cover area: intercept unless the scroll view may scroll normally
            if (updateScrollMode()) {
                super.onInterceptTouchEvent(ev)
            } else {
                true
            }
        } else {
            // Below the cover, this view intercepts only in DEFAULT mode and only when the base
            // class would intercept too.
            scrollMode == ScrollMode.DEFAULT && super.onInterceptTouchEvent(ev)
        }
    }
    /**
     * Returns true when normal scrolling is allowed. Past the threshold it keeps the current mode
     * and just reports it.
     */
    fun updateScrollMode(): Boolean {
        return if (lastScrollY < contentHeight - threshold) {
            scrollMode = ScrollMode.DEFAULT
           return true
        } else {
           return scrollMode == ScrollMode.DEFAULT
        }
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 确定最终布局后记录高度
        val childContainer: View? = getChildAt(0)
        val i: View = (childContainer as ViewGroup).getChildAt(0)
        this.contentHeight = i?.measuredHeight!!
    }
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val builder = StringBuilder()
        LogTextAppender.appendField(byteArrayOf(), 19, builder, l)
        Log.d(TAG, builder.append(TextDecoder.decode(byteArrayOf(), 193)).append(t).toString())
        scrollEventListener?.onSizeChanged(l, t)
        // Stored after the listener call, so the next updateScrollMode sees this offset.
        lastScrollY = t
        val mode = ScrollMode.DEFAULT
    }
    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        if (nestedScrollAxes == ViewCompat.SCROLL_AXIS_HORIZONTAL) {
            return false
        }
        if (!updateScrollMode()) {
            return false
        } else {
            // The base result is only logged. Whether the nested scroll is accepted depends on
            // updateScrollMode.
            Log.d(TAG, TextDecoder.decode(byteArrayOf(), 204) + super.onStartNestedScroll(child, target, nestedScrollAxes))
            return true
        }
    }
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Outside DEFAULT mode the event is left unconsumed for other views to handle.
        if (!updateScrollMode() ) {
            return false
        }
        return super.onTouchEvent(ev)
    }
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 124))
        builder.append(scrollMode)
        builder.append(StringDecoder.decode(byteArrayOf(), 136))
        builder.append(target)
        LogTextAppender.appendField(byteArrayOf(), 58, builder, dyConsumed)
        LogTextAppender.appendValue(byteArrayOf(), 91, builder, dyUnconsumed)
        Log.d(TAG, builder.append(StringDecoder.decode(byteArrayOf(), 222)).append(type).toString())
        if (scrollMode === ScrollMode.DEFAULT) {
            // Claims all leftover vertical distance and scrolls by it. For example, 30 px left
            // unconsumed scrolls this view 30 px.
            consumed[1] = dyUnconsumed
            scrollBy(dxUnconsumed, dyUnconsumed)
        }
    }
    /**
     * Holds a single listener, and each call replaces the previous one.
     */
    fun setOnScrollEventListener(listener: SizeChangeListener) {
        scrollEventListener = listener
    }
}
