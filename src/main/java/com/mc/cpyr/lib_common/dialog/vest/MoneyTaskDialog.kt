/*
 * Shows a route-registered cash task dialog with the user's current amount, the amount still
 * needed to reach a target, a confirm button and a close control. Both amounts arrive in the
 * fragment arguments. onActivityCreated reads them, fills the title, the remaining-amount line and
 * the button, and styles parts of the text with color and size spans. It then hands both values to
 * the progress view. Clicks go to MoneyTaskClickListener and MoneyTaskCloseListener, which receive
 * this dialog, and onStop cancels and drops the progress view's animator.
 */
package com.mc.cpyr.lib_common.dialog.vest

import app.util2.hiddenColor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Locale
import app.core.di.AppComponentHolder
import app.ui.base.ScreenMetrics
import app.ui.anim.ZoomAnimator2
import app.common.lib.res.CountdownFragment.DialogMoneyTaskBinding as MoneyTaskDialogBinding
import app.common.lib.ui.dialog.BaseBindingDialog as BaseDialogFragment
import app.dialog.click.MoneyTaskClickListener
import app.dialog.click.MoneyTaskCloseListener
import app.analytics.gate.AppProxy
import app.analytics.gate.HookDispatcher as EventReporter
import app.tools.span.helper.ArgMap
import app.tools.text.codec.core.StringDecryptorHelper
import oO00o0.oOO0OO00.oO0oOO0O
import base.utils.android.ui.CloseFinallyHelper

//现金任务弹框
@Route(
    path = "/libcommon/cornucopia/fm/video/dialog"
)
class MoneyTaskDialog : BaseDialogFragment<MoneyTaskDialogBinding>() {

    /**
     * Current amount. It stays 0 until onActivityCreated reads it from the arguments, and stays 0
     * if the arguments are null.
     */
    @JvmField
    var money = 0f//金额
    /**
     * Target amount, read together with money and used for both the remaining-amount text and the
     * progress bar.
     */
    @JvmField
    var max = 0f //目标金额

    companion object{
        const val ZERO = 0

        init {
            StringDecryptorHelper.decode(byteArrayOf(), 106)
            StringDecryptorHelper.decode(byteArrayOf(), 230)
            oO0oOO0O.oooooooo(byteArrayOf(), 186)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MoneyTaskDialogBinding {
        return MoneyTaskDialogBinding.inflate(inflater, container, false)
    }

    override fun getBackgroundDrawable(): Drawable {
        // 透明背景
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * The dialog width is the full screen width minus 74dp converted to pixels, which leaves a
     * margin on the sides.
     */
    override fun getDialogWidth(): Int {
        return ScreenMetrics.screenWidth() -
                CloseFinallyHelper.dpToPx(AppComponentHolder.baseAppComponent.context, 74)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            //获取金额
            money = it.getFloat(StringDecryptorHelper.decode(byteArrayOf(), 26))
            //目标金额
            max = it.getFloat(oO0oOO0O.oooooooo(byteArrayOf(), 84))
        }
        //事件上报
        EventReporter.onEvent(oO0oOO0O.oooooooo(byteArrayOf(), 211))
        //文案设置 -- 多色文案
        val mfText = String.format(
            Locale.getDefault(),
            //标题格式化
            StringDecryptorHelper.decode(byteArrayOf(), 160),
            //当前金额
            money
        )
        // content equals mfText, so indexOf below returns 0 and the spans cover the whole title.
        val content = mfText + ""
        val color = hiddenColor(StringDecryptorHelper.decode(byteArrayOf(), 66), 0) // hidden colour
        val ssb = SpannableString(content)
        // A color of 0 skips all styling, and the title is shown as plain text.
        if (color != 0) {
            val start: Int = content.indexOf(mfText)
            if (start >= 0) {
                val end = mfText.length + start
                // The true flag makes 63 a dip size rather than pixels.
                val sizeSpan = AbsoluteSizeSpan(63, true) //第二个参数boolean dip
                ssb.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ArgMap.setColorSpan(color, ssb, start, mfText.length + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mfText.length
            }
        }

        binding.tvMoney.text = ssb
        //设置还需要金额
        val need: Float = if (max >= money) max - money else 0f
        val needMoneyText = String.format(Locale.getDefault(), oO0oOO0O.oooooooo(byteArrayOf(), 91), need)

        // toInt truncates, so a target of 9.9 is shown as 9.
        val maxMoneyText = max.toInt().toString()

        // 更新金额为多色文案
        val builder = StringBuilder()
        ArgMap.appendDecoded(byteArrayOf(), 42, builder, needMoneyText)
        val moneyString = builder.append(StringDecryptorHelper.decode(byteArrayOf(), 96))
            .append(maxMoneyText)
            .append('元')
            .toString()
        val items = arrayOf(
            needMoneyText, maxMoneyText
        )
        val mfColor = hiddenColor(oO0oOO0O.oooooooo(byteArrayOf(), 123), 0) // hidden colour
        val moneySpan = SpannableString(moneyString)
        if (mfColor != 0) {
            // Each of the two values is colored at its first occurrence in moneyString. If one is
            // not found, the loop stops and later items stay uncolored.
            for (item in items) {
                val start = moneyString.indexOf(item)
                if (start < 0) {
                    break
                }
                ArgMap.setColorSpan(mfColor, moneySpan, start, item.length + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                item.length
            }
        }
        binding.tvNeedMoney.text = moneySpan
        // 按钮点击事件
        var buttonText = StringDecryptorHelper.decode(byteArrayOf(), 36)
        // When the app is not ready, the default button text is replaced by what
        // ArgMap.buildDecoded builds from it.
        if (!AppProxy.isAppReady()) {
            val buttonBuilder = StringBuilder()
            buttonText = ArgMap.buildDecoded(byteArrayOf(), 229, buttonBuilder, buttonText)
        }
        binding.btnConfirm.text = buttonText
        binding.btnConfirm.setOnClickListener(MoneyTaskClickListener(this))
        //关闭点击事件
        binding.closeView.setOnClickListener(MoneyTaskCloseListener(this))

        // The zoom animation is tied to the view lifecycle owner rather than to the fragment
        // itself.
        ZoomAnimator2.startZoom(binding.btnConfirm, viewLifecycleOwner)

        val progress = binding.cashProgress

        progress.mMoney = money
        // The progress view takes the target as an Int, truncated the same way as the displayed
        // target.
        progress.mMax = max.toInt()
    }



    override fun onStop() {
        super.onStop()

        // Cancelling and clearing the animator here stops the progress animation while the dialog
        // is not visible.
        binding.cashProgress.apply {
            animator?.cancel()
            animator = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
