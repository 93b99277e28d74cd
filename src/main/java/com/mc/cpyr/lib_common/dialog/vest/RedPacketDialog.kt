/*
 * Reads an amount, a money value and a max from the dialog's arguments once the activity is
 * created, then fills the title, the max label and an animated money text, and hands money and max
 * to the cashProgress view. The title depends on whether amount is zero: zero shows a fixed
 * decoded string, while any other amount is formatted and built into a title, optionally enlarged
 * and highlighted. The action button and the close view both only dismiss. onStop cancels and
 * clears the progress view's animator.
 */
package com.mc.cpyr.lib_common.dialog.vest

import app.util2.hiddenColor
import app.core.di.AppComponentHolder
import app.ui.base.ScreenMetrics as ScreenUtils
import app.common.lib.res.CountdownFragment.DialogRedPacketBinding as LibcommonDialogRedPacketBinding
import app.common.lib.ui.dialog.BaseBindingDialog
import app.common.lib.ui.anim.startZoom as startScaleAnim
import app.data.callback.key.IdleProgress as AmountFormatter
import com.mc.cpyr.lib_common.utils.anim.ValueAnimHelper as ValueTextAnimator
import app.dialog.click.RedPacketObserveAction
import com.textcodec.concat.core.StringConcat
import com.textcodec.decode.core.StringDecoder
import base.utils.android.ui.CloseFinallyHelper as DensityUtils
import runtime.text.TextDecoder

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : BaseBindingDialog<LibcommonDialogRedPacketBinding>() {

    companion object {
        /**
         * A zero ARGB int is fully transparent, so the ColorDrawable built from it gives the
         * dialog window no visible background.
         */
        const val TRANSPARENT: Int = 0
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LibcommonDialogRedPacketBinding {
        return LibcommonDialogRedPacketBinding.inflate(inflater, container, false)
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(TRANSPARENT)
    }

    override fun getDialogWidth(): Int {
        // Width is the screen width minus whatever dpToPx returns for 74; for example, if that is
        // 222 on a 1080 px screen, the dialog is 858 px wide.
        return ScreenUtils.screenWidth() -
                DensityUtils.dpToPx(AppComponentHolder.baseAppComponent.context, 74)
    }

    private var money: Float = 0.0F
    private var amount: Float = 0.0F
    private var maxValue: Int = 0
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With null arguments all three fields keep their zero defaults, and a missing key also
        // reads as 0 from Bundle, so amount then takes the zero-title branch.
        arguments?.let {
            amount = it.getFloat(TextDecoder.decodeText(byteArrayOf(), 112))
            money = it.getFloat(StringDecoder.decode(byteArrayOf(), 189))
            maxValue = it.getInt(StringDecoder.decode(byteArrayOf(), 181))
        }
        if (amount == 0F) {
            binding.titleText.text = StringDecoder.decode(byteArrayOf(), 189)
        } else {
            val valueFormatAmount = AmountFormatter.getInstance().formatValue(amount)
            val title = StringConcat.appendWithValue(byteArrayOf(), 95, StringBuilder(), valueFormatAmount)
            val highlightColor = hiddenColor(StringDecoder.decode(byteArrayOf(), 218), 0) // hidden colour
            val spannable = SpannableString(title)
            // Enlarge and highlight the formatted amount inside the title
            if (highlightColor != 0) {
                // indexOf finds the first match only; if the formatted amount is not in the title,
                // start is -1 and no span is set.
                val start = title.indexOf(valueFormatAmount)
                if (start >= 0) {
                    // The end is start plus the amount's length, so start 4 with a 5-character
                    // amount covers indices 4 to 9. The size is in dp because the second argument
                    // is true, and 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    spannable.setSpan(AbsoluteSizeSpan(15, true), start, valueFormatAmount.length + start, 33)
                    spannable.setSpan(BackgroundColorSpan(highlightColor), start, valueFormatAmount.length + start, 33)
                }
            }
            binding.titleText.text = spannable
        }
        // viewLifecycleOwner is only available while the fragment has a view, which holds here in
        // onActivityCreated.
        val valueAnimator = ValueTextAnimator(viewLifecycleOwner, RedPacketObserveAction(this))
        // The money text animates for 1000 ms and ends at the money value read above.
        valueAnimator.start(binding.moneyText, 1000L, 66.01f, money)
        val maxBuilder = StringBuilder().append('满').append(maxValue)
        val max = StringConcat.appendAndBuild(byteArrayOf(), 47, maxBuilder)
        binding.maxText.text = max
        binding.actionButton.run {
            text = StringDecoder.decode(byteArrayOf(), 30)
            setOnClickListener { dismiss() }
        }
        binding.closeView.setOnClickListener { dismiss() }
        binding.actionButton.startScaleAnim(this)
        binding.cashProgress.mMoney = money
        binding.cashProgress.mMax = maxValue
    }

    override fun onStop() {
        super.onStop()
        // The safe call covers a progress view that never started an animator, and nulling the
        // field afterwards drops the reference to the cancelled one.
        val cashProgress = binding.cashProgress
        cashProgress.animator?.cancel()
        cashProgress.animator = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
