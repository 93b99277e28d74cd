/*
 * Holds a floating lottery wheel layout that is inflated into this frame on the first attach, with
 * no animation. Later attaches reuse the same binding. Each detach unbinds it.
 */
package com.vellafen.module.wifi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.base.module.wifi.R
import app.base.module.wifi.databinding.FloatLotteryWheelBinding

class FloatLotteryWheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The binding stays uninitialized until the first attach, so reading it before then throws.
     */
    lateinit var binding: FloatLotteryWheelBinding
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // the layout is made on the first attach only
        if (!::binding.isInitialized) {
            val layoutInflater = LayoutInflater.from(context)
            binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.wifi_view_float_lottery_wheel, this, true
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }
}
