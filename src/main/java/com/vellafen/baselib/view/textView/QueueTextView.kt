/*
 * A LinearLayout that shows three TextViews in a row, each styled from its own group of XML
 * attributes. The init block reads text, color, size and style for the first, second and end views
 * from the QueueTextView styleable. It builds each view from those values and adds the views in
 * that order. The views are public fields, so callers can change their text or styling after
 * inflation.
 */
package com.vellafen.baselib.view.textView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.colors.R.styleable as AdCallbackBase
import app.ui.colors.ColorResources
import ext.view.text.style.CloseFinallyHelper

/**
 * 自定义组合TextView
 */
@SuppressLint("Recycle")
class QueueTextView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null,
    def: Int = 0
) : LinearLayout(context, attr, def) {
    val firstTextView :TextView
    val secondTextView :TextView
    val endTextView :TextView
    init {
        val typedArray = context.obtainStyledAttributes(attr, AdCallbackBase.QueueTextView)
        // Missing attributes fall back to black, size 16f and style 0 (Typeface.NORMAL). A missing
        // text is null, which shows as empty.
        val firstTextColor =
            typedArray.getColor(AdCallbackBase.QueueTextView_first_textColor, resources.getColor(ColorResources.black))
        val firstText = typedArray.getString(AdCallbackBase.QueueTextView_first_text)
        val firstTextSize = typedArray.getDimension(AdCallbackBase.QueueTextView_first_textSize, 16f)
        val firstTextStyle = typedArray.getInt(AdCallbackBase.QueueTextView_first_textStyle, 0)


        val secondTextColor =
            typedArray.getColor(AdCallbackBase.QueueTextView_second_textColor, resources.getColor(ColorResources.black))
        val secondText = typedArray.getString(AdCallbackBase.QueueTextView_second_text)
        val secondTextSize = typedArray.getDimension(AdCallbackBase.QueueTextView_second_textSize, 16f)
        val secondTextStyle = typedArray.getInt(AdCallbackBase.QueueTextView_second_textStyle, 0)

        val endTextColor =
            typedArray.getColor(AdCallbackBase.QueueTextView_end_textColor, resources.getColor(ColorResources.black))
        val endText = typedArray.getString(AdCallbackBase.QueueTextView_end_text)
        val endTextSize = typedArray.getDimension(AdCallbackBase.QueueTextView_end_textSize, 16f)
        val endTextStyle = typedArray.getInt(AdCallbackBase.QueueTextView_end_textStyle, 0)

        // All three views are built the same way. The style integer is applied on top of
        // Typeface.DEFAULT, so no other typeface is carried over.
        firstTextView = TextView(context)
        firstTextView.text = firstText
        CloseFinallyHelper.applyTextColor(firstTextView, firstTextColor)
        firstTextView.setTextSize(firstTextSize)
        firstTextView.setTypeface(Typeface.DEFAULT, firstTextStyle)

        secondTextView = TextView(context)
        secondTextView.text = secondText
        CloseFinallyHelper.applyTextColor(secondTextView, secondTextColor)
        secondTextView.setTextSize(secondTextSize)
        secondTextView.setTypeface(Typeface.DEFAULT, secondTextStyle)

        endTextView = TextView(context)
        endTextView.text = endText
        CloseFinallyHelper.applyTextColor(endTextView, endTextColor)
        endTextView.setTextSize(endTextSize)
        endTextView.setTypeface(Typeface.DEFAULT, endTextStyle)
        // The views are added in declaration order, so the end view comes last. Orientation comes
        // from the attrs passed to LinearLayout and is horizontal when none is set.
        addView(firstTextView)
        addView(secondTextView)
        addView(endTextView)
    }
}
