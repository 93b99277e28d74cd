/*
 * Shows a routed dialog with a withdrawable amount built from two float arguments, and enlarges
 * and tints that amount when hiddenColor returns a non-zero colour. All the work happens in
 * onActivityCreated, after the base dialog has created the binding. It reports an event, reads
 * balance and maxAmount from the arguments, builds the amount text, appends the app's label to a
 * hint, picks the confirm text by comparing balance with maxAmount, and wires both click
 * listeners. The two fields feed the amount view last, so they must be set before that point.
 */
package com.mc.cpyr.lib_common.dialog.vest

import app.util2.hiddenColor
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.ScreenMetrics
import app.core.di.baseAppComponent
import app.common.lib.ui.anim.startZoom
import app.common.lib.res.CountdownFragment.DialogWithdrawCashBinding as WithdrawCashDialogBinding
import app.common.lib.ui.dialog.BaseBindingDialog
import app.dialog.click.WithdrawCashCloseListener
import app.dialog.click.WithdrawCashCopyListener
import app.guard.cipher.strings.core.TextCipher
import app.guard.text.core.TextHelper
import app.analytics.gate.HookDispatcher as EventReporter
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.ext.dpToPx
import shield.strings.StringDecoder

@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog : BaseBindingDialog<WithdrawCashDialogBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0

        // Decoded at class load; the results are not used.
        init {
            TextCipher.decode(byteArrayOf(), 147)
            StringDecoder.decode(byteArrayOf(), 104)
            TextCipher.decode(byteArrayOf(), 131)
        }
    }

    /**
     * Both stay 0 if the arguments are null or lack their keys, because Bundle.getFloat returns 0
     * for a missing key.
     */
    var balance: Float = 0f
    var maxAmount: Float = 0f
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WithdrawCashDialogBinding = WithdrawCashDialogBinding.inflate(
        inflater, container, false
    )

    /**
     * A fully transparent colour drawable, so only the layout's own background shows.
     */
    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(0)
    }

    /**
     * The width is the screen width less 74 dp. For example, a 1080 px screen at density 3 gives
     * 1080 − 222 = 858 px.
     */
    override fun getDialogWidth(): Int {
        return ScreenMetrics.screenWidth() - dpToPx(baseAppComponent.context, 74)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventReporter.report(StringDecoder.decode(byteArrayOf(), 238))
        arguments?.apply {
            balance = getFloat(StringDecoder.decode(byteArrayOf(), 76));
            maxAmount = getFloat(StringDecoder.decode(byteArrayOf(), 230));
        }

        // toInt truncates, so a maxAmount of 9.9 shows as "9", and this same string is searched
        // for below.
        val amount = maxAmount.toInt().toString()
        val builder = StringBuilder()
        TextHelper.appendDecoded(byteArrayOf(), 93, builder, amount)
        val s = SpannableString(TextHelper.appendDecodedAndBuild(byteArrayOf(), 239, builder))
        val mSDraw = hiddenColor(StringDecoder.decode(byteArrayOf(), 145), 0) // hidden colour
        val mSize = 63 // sp
        // Enlarges and colours the amount inside the text
        if (mSDraw != 0) {
            // Only the first match is styled, and if the digits are absent the text stays plain.
            val spColorIndex = s.indexOf(amount)
            if (spColorIndex >= 0) {
                // With the second argument true, the size is taken in density-independent pixels.
                s.setSpan(
                    AbsoluteSizeSpan(
                        mSize,
                        true
                    ), spColorIndex,
                    spColorIndex + amount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                TextHelper.setColorSpan(
                    mSDraw, s,
                    spColorIndex, spColorIndex + amount.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding.amountText.text = s;

        // Starts from a prefix string, and if the label lookup fails the catch logs it and the
        // hint holds the prefix alone.
        val packageName = StringBuilder(TextCipher.decode(byteArrayOf(), 54))
        var packageInfo: PackageManager
        try {
            packageInfo = baseAppComponent.context.packageManager
            var app = packageInfo.getPackageInfo(baseAppComponent.context.packageName, 0)
            // labelRes is 0 when the label is not a resource, and getString(0) then throws into
            // the catch.
            val id = app.applicationInfo.labelRes
            packageName.append(baseAppComponent.context.resources.getString(id))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        binding.hintText.text = TextHelper.appendDecodedAndFinish(byteArrayOf(), 141, packageName)

        // Equal values count as reaching the maximum, so balance 10 with maxAmount 10 takes the
        // first text.
        if (balance >= maxAmount) {
            binding.confirmButton.text = TextCipher.decode(byteArrayOf(), 47)
        } else {
            binding.confirmButton.text = TextCipher.decode(byteArrayOf(), 214)
        }
        binding.confirmButton.startZoom(this)
        binding.confirmButton.setOnClickListener(WithdrawCashCopyListener(this))
        binding.closeButton.setOnClickListener(WithdrawCashCloseListener(this))
        // The view gets the raw float balance but maxAmount truncated to an int.
        binding.amountView.mMoney = balance
        binding.amountView.mMax = maxAmount.toInt()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
