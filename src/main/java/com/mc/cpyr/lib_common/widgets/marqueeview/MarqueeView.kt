/*
 * Shows a list of messages as a flipping marquee. The constructor reads the MarqueeViewStyle
 * attributes into text size, color, font, gravity, enter and exit animations chosen by direction,
 * and the flip interval. createItemView turns one message into a TextView, reusing whichever of up
 * to three children follows the displayed one and tagging it with the current index. getPosition
 * reads that tag back from the displayed child, and item clicks report that value to the
 * registered OnItemClickListener.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.res.ResourcesCompat
import com.mc.cpyr.lib_common.R

class MarqueeView<T> : ViewFlipper {
    private var textSize // textView的字体大小
            : Int = 14

    private var textColor // textView字体颜色
            : Int = Color.BLACK

    private var singleLine // textView是否显示单行
            : Boolean

    private var gravity // 字体方向
            : Int

    private var inAnim // 入场动画
            : Int

    private var outAnim // 出场动画
            : Int

    private var typeface // 字体(字形)
            : Typeface? = null

    var messages: List<T> = ArrayList() // 传入的消息数组
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Copied into each created item's tag by createItemView, so it must hold the message's
     * position before that call.
     */
    var index // 位置
            = 0
    private var direction: Int = 0
    private var interval: Int = 3000
    var animDuration: Int = 1000
    /**
     * True only when the layout explicitly sets mvAnimDuration, so callers can tell an explicit
     * value from the 1000 ms default.
     */
    var hasAnimDuration: Boolean
    var running // 是否在轮询中
            = false

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inAnim = R.anim.libcommon_anim_bottom_in
        outAnim = R.anim.libcommon_anim_top_out
        messages = ArrayList()

        // 取得设置
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, 0, 0)
        interval = ta.getInteger(R.styleable.MarqueeViewStyle_mvInterval, interval)
        hasAnimDuration = ta.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration)
        animDuration = ta.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration)
        singleLine = ta.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, false)
        if (ta.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            // The dimension arrives in pixels and is divided back by density, e.g. 42 px at
            // density 3 gives 14; TextView later reads the number as sp, and fractions are
            // truncated, so 40 px gives 13.
            textSize = ta.getDimension(R.styleable.MarqueeViewStyle_mvTextSize, textSize.toFloat())
                .toInt()
            textSize = (textSize / context.resources.displayMetrics.density).toInt()
        }
        textColor = ta.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor)
        val fontId = ta.getResourceId(R.styleable.MarqueeViewStyle_mvFont, 0)
        if (fontId != 0) {
            typeface = ResourcesCompat.getFont(context, fontId)
        }
        // Attribute values 0, 1 and 2 map to left, centered and right, each vertically centered;
        // any other value falls back to left.
        gravity = when (ta.getInt(R.styleable.MarqueeViewStyle_mvGravity, 0)) {
            0 -> Gravity.LEFT or Gravity.CENTER_VERTICAL
            1 -> Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            2 -> Gravity.RIGHT or Gravity.CENTER_VERTICAL
            else -> Gravity.LEFT or Gravity.CENTER_VERTICAL
        }
        if (ta.hasValue(R.styleable.MarqueeViewStyle_mvDirection)) {
            direction = ta.getInt(R.styleable.MarqueeViewStyle_mvDirection, direction)
            // 0 enters from the bottom and leaves at the top, 1 the reverse, 2 enters from the
            // right and leaves left, 3 the reverse; unknown values or a missing attribute use the
            // pair for 0.
            when (direction) {
                0 -> {
                    inAnim = R.anim.libcommon_anim_bottom_in
                    outAnim = R.anim.libcommon_anim_top_out
                }
                1 -> {
                    inAnim = R.anim.libcommon_anim_top_in
                    outAnim = R.anim.libcommon_anim_bottom_out
                }
                2 -> {
                    inAnim = R.anim.libcommon_anim_right_in
                    outAnim = R.anim.libcommon_anim_left_out
                }
                3 -> {
                    inAnim = R.anim.libcommon_anim_left_in
                    outAnim = R.anim.libcommon_anim_right_out
                }
                else -> {
                    inAnim = R.anim.libcommon_anim_bottom_in
                    outAnim = R.anim.libcommon_anim_top_out
                }
            }
        } else {
            inAnim = R.anim.libcommon_anim_bottom_in
            outAnim = R.anim.libcommon_anim_top_out
        }
        // The TypedArray must not be read after recycle, so every attribute is pulled out above.
        ta.recycle()
        flipInterval = interval
    }

    fun getPosition(): Int {
        // Throws when no child is displayed or its tag is not an Int, so it only works for views
        // built by createItemView.
        return currentView.tag as Int
    }

    fun createItemView(o: T): TextView {
        // 复用view
        val next = (displayedChild + 1) % 3
        var tv = getChildAt(next) as TextView?
        if (tv == null) {
            tv = TextView(context)
            tv.gravity = gravity or Gravity.CENTER_VERTICAL
            tv.setTextColor(textColor)
            tv.textSize = textSize.toFloat()
            tv.includeFontPadding = true
            tv.isSingleLine = singleLine
            if (singleLine) {
                // 单行显示时末尾显示省略号
                tv.maxLines = 1
                tv.ellipsize = TextUtils.TruncateAt.END
            }
            if (typeface != null) {
                tv.typeface = typeface
            }
            // The reported position comes from the currently displayed child's tag, not from the
            // clicked view.
            tv.setOnClickListener { v: View ->
                if (onItemClickListener != null) {
                    onItemClickListener?.onItemClick(getPosition(), v as TextView)
                }
            }
        }
        // A CharSequence is shown as is, a MarqueeItem through getText(), and any other type as
        // empty text; a reused view keeps its earlier styling and only gets new text and tag.
        var text: CharSequence = ""
        if (o is CharSequence) {
            text = o
        } else if (o is MarqueeItem) {
            text = (o as MarqueeItem).getText()
        }
        tv.setText(text)
        tv.tag = index
        return tv
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Only item views created after this call pick it up, since reused views are not restyled.
     */
    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, tv: TextView)
    }
}
