/*
 * Inflates a data-bound cash progress layout whose views read this object's observable fields.
 * Setting mMoney updates mProgress and replays a one-second count-up animation. Setting mMax
 * derives the remainder text and the bar maximum from the current mMoney, so set mMoney first.
 * mMode comes from a style attribute.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

import com.mc.cpyr.lib_common.R
import ui.cashprogress.CashProgressAnimator
import app.data.callback.key.IdleProgress
import com.mc.cpyr.lib_common.databinding.LibcommonLayoutCashProgressBinding

class CashProgressLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0) {
    constructor(context: Context) : this(context, null)
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    /**
     * The float is truncated toward zero, so 42.7f shows as 42 in mProgress and animates from 0 to
     * 42.
     */
    var mMoney = 0f
        set(value) {
            field = value
            mProgress.set(field.toInt())
            val seq = field.toInt()
            // Ending any running animation first keeps two animators from feeding updates at once;
            // amounts of zero or below start no new one.
            animator?.end()
            if (seq > 0) {
                animator = ValueAnimator.ofInt(0, seq)
                animator?.duration = 1000
                animator?.interpolator = DecelerateInterpolator()
                animator?.repeatCount = 0
                animator?.addUpdateListener(CashProgressAnimator(this))
                animator?.start()
            }
        }

    var mProgress: ObservableField<Int> = ObservableField(0)
    var sMAX: ObservableField<String> = ObservableField()
    var mMaxProgress: ObservableField<Int> = ObservableField(0)
    var mMax: Int = 100
        get() {
            return field
        }
        set(value) {
            // Uses mMoney as it is at the time of the call: with mMoney 20 and value 100, the
            // remainder formatted is 80.
            val formatted = IdleProgress.get().formatValue(value - mMoney)
            val builder = StringBuilder()
            o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.oooooooo(byteArrayOf(), 64, builder, formatted)
            sMAX.set(builder.append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 186)).toString())
            // The bar maximum sits 30 below the given value, so 130 gives 100.
            mMaxProgress.set(value - 30)
        }
    var mMode = ObservableField(0)
    /**
     * Initialized before the init block runs, so binding.layout can be assigned there.
     */
    val binding: LibcommonLayoutCashProgressBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.libcommon_layout_cash_progress, this, true)

    init
    {
        binding.layout = this
        var array: TypedArray? = null
        // A missing or unreadable attribute leaves mMode at 0, and the array is recycled even on
        // failure.
        try {
            array = context.obtainStyledAttributes(attrs, R.styleable.CashProgressLayout)
            mMode.set(array.getInt(R.styleable.CashProgressLayout_mode, 0));
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            array?.recycle()
        }
    }

    var animator: ValueAnimator? = null

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is not used.
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 103)
        }
    }
}
