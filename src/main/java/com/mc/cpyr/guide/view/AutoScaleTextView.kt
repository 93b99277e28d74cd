/*
 * Single-line text view that shrinks its font so the text fits the width left after horizontal
 * padding. Each text change and each width change calls fitTextToWidth. That method
 * binary-searches a pixel size between the current size and minTextSize. Because the search starts
 * from the current size, it can only keep or lower the size.
 */
package com.mc.cpyr.guide.view

import android.content.Context
import android.text.TextPaint
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.crypto.codec.XorBase64Decoder
import app.strings.StringDecoder

class AutoScaleTextView(context: Context?) : AppCompatTextView(context!!, null) {
    /**
     * Lower bound of the search, in pixels; the result is never below it.
     */
    var minTextSize = 0f

    fun fitTextToWidth(str: String?, viewWidth: Int) {
        // Before layout the width is 0, so the first fit happens in onSizeChanged.
        if (viewWidth <= 0 || str == null || str.length == 0) return
        // Can be negative if padding exceeds the width; then every measurement is too wide and the
        // result is minTextSize.
        val availableWidth = viewWidth - this.paddingLeft - this.paddingRight
        Log.d(XorBase64Decoder.decode(byteArrayOf(), 146), StringDecoder.decode(byteArrayOf(), 105) + availableWidth)
        // Measured text width at the current size
        val fullTextWidth = paint.measureText(str)
        val targetWidth = availableWidth.toFloat()
        var mMaxTextSize = textSize
        // The text already fits, so the current size is kept.
        if (fullTextWidth <= targetWidth) {
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, mMaxTextSize)
            return
        }
        var mMinTextSize = minTextSize
        Log.d(XorBase64Decoder.decode(byteArrayOf(), 148), StringDecoder.decode(byteArrayOf(), 149) + mMaxTextSize
                + XorBase64Decoder.decode(byteArrayOf(), 60) + mMinTextSize)
        // Binary search between the two bounds until they are closer than half a pixel.
        while (mMaxTextSize - mMinTextSize > 0.5f) {
            // Example: bounds 40 and 10 give 25; if the text at 25px is at least the target width,
            // the upper bound becomes 25, otherwise the lower bound does.
            val lastOktestTextSize = (mMaxTextSize + mMinTextSize) / 2
            // Measures with a copy of the paint so the view's own paint keeps its size during the
            // search; an exact fit counts as too wide.
            if (TextPaint(paint).apply { textSize = lastOktestTextSize }.measureText(str) >= targetWidth) {
                mMaxTextSize = lastOktestTextSize
            } else {
                mMinTextSize = lastOktestTextSize
            }
        }
        Log.d(XorBase64Decoder.decode(byteArrayOf(), 135), StringDecoder.decode(byteArrayOf(), 70) + mMinTextSize)
        // Unit 0 is COMPLEX_UNIT_PX; the lower bound is the largest tried size that measured
        // narrower than the target.
        this.setTextSize(0, mMinTextSize)
    }

    public override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        fitTextToWidth(text.toString(), this.width)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Changes to height alone do not refit.
        if (w != oldw) {
            fitTextToWidth(this.text.toString(), w)
        }
    }

    companion object {
        init {
            XorBase64Decoder.decode(byteArrayOf(), 181)
        }
    }
}
