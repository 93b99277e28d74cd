/*
 * A LinearLayout that logs the touch events it receives and claims them. Down, up, move, outside
 * and cancel actions are each logged and answered with true, so the layout keeps getting the rest
 * of that gesture. Any other action, or a null event, goes to the default LinearLayout handling.
 */
package com.vellafen.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout
import app.shared.text.strings.codec.TextDecoder
import lib.strings.StringDecoder

class TouchLayout : LinearLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)

    /**
     * Only forwards to the parent behaviour, so interception works exactly as in LinearLayout.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                Log.d(TextDecoder.decode(byteArrayOf(), 230), TextDecoder.decode(byteArrayOf(), 246))
                true
            }
            MotionEvent.ACTION_UP -> {
                Log.d(TextDecoder.decode(byteArrayOf(), 242), StringDecoder.decode(byteArrayOf(), 59))
                true
            }
            MotionEvent.ACTION_MOVE -> {
                // The move log puts the event's x and y coordinates between decoded text pieces.
                Log.d(StringDecoder.decode(byteArrayOf(), 41), StringDecoder.decode(byteArrayOf(), 31) + event?.x + StringDecoder.decode(byteArrayOf(), 210) + event?.y)
                true
            }
            MotionEvent.ACTION_OUTSIDE -> {
                Log.d(TextDecoder.decode(byteArrayOf(), 25), StringDecoder.decode(byteArrayOf(), 132))
                true
            }
            MotionEvent.ACTION_CANCEL -> {
                Log.d(StringDecoder.decode(byteArrayOf(), 145), TextDecoder.decode(byteArrayOf(), 202))
                true
            }
            else -> {
                // Covers extra-finger pointer actions and any other action, whose handled result
                // comes from LinearLayout.
                super.onTouchEvent(event)
            }
        }

    }

}
