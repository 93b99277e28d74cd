/*
 * A wallet badge that inflates its own layout and is visible only while AppProxy reports the app
 * as not ready. During construction it builds a rectangular GradientDrawable for its container.
 * The fill colour is parsed from an XML attribute, and the corner radius is 16 dp, converted with
 * the display density of an Application. That Application is read from a static holder or found by
 * reflection and cached there. setUserGold animates the shown gold value from its current text to
 * a new number.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.analytics.gate.AppProxy
import app.crypto.codec.XorBase64Decoder
import com.mc.cpyr.lib_common.R
import app.common.lib.res.CountdownFragment.ViewUserWalletBinding as LibcommonViewUserWalletBinding
import app.ui.header.listener.WalletBalanceAnimator
import o0oooOo0.o00O0Oo.oO0oOO0O.oO0oOO0O.oO0oOO0O
import o0oooOo0.o00O0Oo.oO0oOO0O.oO0oOO0O.oOoo0OoO

class CommonUserWalletView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Raw colour text from the common_wallet_color attribute, kept after init and used only for
     * the background fill.
     */
    var walletColor: String = ""
    val binding: LibcommonViewUserWalletBinding
    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.libcommon_view_user_wallet, this, true)
        visibility = if (!AppProxy.isAppReady()) View.VISIBLE else View.GONE
        //读取相关属性
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonUserWalletView)
        walletColor = typedArray.getString(R.styleable.CommonUserWalletView_common_wallet_color) ?: XorBase64Decoder.decode(byteArrayOf(), 51)
        val container = binding.container
        val builder = oOoo0OoO()
        builder.oOoo0OoO = GradientDrawable.RECTANGLE
        val colorString = walletColor
        // Surrounding spaces are trimmed before parsing. "#FF8800" or "red" give that colour,
        // while an empty or unparsable string gives 0.
        builder.o0OOOo = if (colorString.isNotEmpty()) {
            try {
                Color.parseColor(colorString.trim())
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        } else {
            0
        }
        // Resolved by reflection on first use and stored back into the holder. It tries
        // ActivityThread.currentApplication first, then AppGlobals.getInitialApplication, and
        // throws IllegalStateException if both fail.
        var application = oO0oOO0O.oO0oOO0O
        if (application == null) {
            // 未设置全局 Application 时通过反射获取并缓存
            Log.w("DrawableBuilder", "reflectContext called")
            application = try {
                Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    Class.forName("android.app.AppGlobals").getMethod("getInitialApplication").invoke(null) as Application
                } catch (e1: Exception) {
                    e1.printStackTrace()
                    throw IllegalStateException("reflect Context error,\u9ad8\u7248\u672c\u5e9f\u5f03\u53cd\u5c04\u540e\u5efa\u8bae\u81ea\u5df1\u8d4b\u503c")
                }
            }
            oO0oOO0O.oO0oOO0O = application
        }
        val resources = application.resources
        // Converts 16 dp to pixels, so a density of 2.0 gives a 32 px corner radius.
        builder.oO0oOO0O = 16f * resources.displayMetrics.density
        val drawable = GradientDrawable()
        drawable.setColor(builder.o0OOOo)
        val radius = builder.oO0oOO0O
        if (radius != 0f) {
            drawable.setCornerRadius(radius)
        }
        drawable.setShape(builder.oOoo0OoO)
        container.background = drawable
        // Recycled after the attribute read, because the TypedArray must not be touched
        // afterwards.
        typedArray.recycle()
    }

    fun setUserGold(gold: Float) {
        // Starts from the number now shown, or 0 if the text is not a float. So "12.5" going to 20
        // animates over 1000 ms, with each frame passed to WalletBalanceAnimator.
        ValueAnimator.ofFloat(binding.goldText.text.toString().toFloatOrNull() ?: 0f, gold).apply {
            duration = 1000
            addUpdateListener(WalletBalanceAnimator(this@CommonUserWalletView))
        }.apply {
            start()
        }
    }
}
