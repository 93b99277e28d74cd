package com.tz.gg.zz.swipeback

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * Holds a page's content and lets a drag from its left edge slide the content to the right. While dragged and
 * when let go, it tells its listener how far the page went (0..1); let go past a third of the width, the
 * content slides out and the listener hears 1.
 */
class SwipeBackLayout(context: Context) : FrameLayout(context) {
    interface OnSwipeListener {
        fun onSwipe(scrollPercent: Float, scrollRatio: Float)
    }

    var onSwipeListener: OnSwipeListener? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val edgeSize = (20 * resources.displayMetrics.density).toInt()
    private var downX = 0f
    private var dragging = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (downX <= edgeSize && ev.x - downX > touchSlop) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val content = getChildAt(0) ?: return false
        val width = width.coerceAtLeast(1).toFloat()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return downX <= edgeSize
            MotionEvent.ACTION_MOVE -> {
                content.translationX = (event.x - downX).coerceIn(0f, width)
                onSwipeListener?.onSwipe(content.translationX / width, content.translationX / width)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                val out = content.translationX > width / 3
                val end = if (out) width else 0f
                content.animate().translationX(end).setDuration(200).withEndAction {
                    onSwipeListener?.onSwipe(end / width, end / width)
                }.start()
            }
        }
        return true
    }
}
