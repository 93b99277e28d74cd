/*
 * Shows a floating lottery badge whose spin image turns while the hosting activity's lifecycle
 * allows. It can only be built from code, since its constructor takes no attributes. The layout is
 * inflated on the first attach and reused on later attaches. Each detach unbinds the binding.
 */
package com.vellafen.module.wifi.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.base.module.wifi.R
import app.base.module.wifi.databinding.FloatLotteryBinding
import app.base.util.context.getFragmentActivity
import com.vellafen.baselib.view.anim.SpinAnimator

class FloatLotteryView(context: Context) : FrameLayout(context, null, 0) {

    lateinit var binding: FloatLotteryBinding
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // the layout and its spin are made on the first attach only
        if (!::binding.isInitialized) {
            val layoutInflater = LayoutInflater.from(context)
            binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.wifi_view_float_lottery, this, true
            )
            // With no FragmentActivity behind the context, the badge is shown without spinning.
            context.getFragmentActivity()?.let { FragmentActivity ->
                SpinAnimator(FragmentActivity.lifecycle, binding.spinImage, -90f, 360f, -90f).start()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }
}
