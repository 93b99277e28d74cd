/*
 * Builds a floating money badge: the layout is inflated into this ConstraintLayout, the background
 * image and count-down text are kept as fields, and an endless vertical bob starts at once after a
 * random delay. Attach and detach resume and pause that animation, clicks go to a
 * SuspenseMoneyClickListener built from this view, and getDrawable exposes the background image's
 * drawable for SharedElementTransition. setCountDownGroup writes a prompt ending in a number and
 * colors that number.
 */
package com.mc.cpyr.lib_common.widgets.suspense

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.mc.cpyr.lib_common.R
import app.animation.overlay.SharedElementTransition
import app.ui.suspense.SuspenseMoneyClickListener

class SuspenseMoneyView constructor(
    context: Context
) : ConstraintLayout(context, null, 0), SharedElementTransition.DrawableProvider {

    // 金额
    var money: String = o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 140)

    // 监听器
    var listener: OnMoneyClickListener? = null

    var positionTag: String = ""

    val toucher: AppCompatImageView

    val thirdMinuteCountDownTv: AppCompatTextView

    var translationYAnim: ObjectAnimator? = null

    interface OnMoneyClickListener {
        fun onMoneyClick(view: View, money: String, positionTag: String, isCountDown: Boolean)
    }

    init {
        // Inflating with this as root attaches the layout's children here, so the lookups below
        // find them inside this view.
        val view = View.inflate(context, R.layout.libcommon_view_cornucopia_suspense_money, this)
        val moneyTv: AppCompatTextView = view.findViewById(R.id.viewMoneyTv)
        toucher = view.findViewById(R.id.viewMoneyBg)
        val countDownGroup: Group = view.findViewById(R.id.viewMoneyCountDownGroup)
        thirdMinuteCountDownTv = view.findViewById(R.id.viewMoneyCountDownTv)

        // 属性动画
        translationYAnim = ObjectAnimator.ofFloat(
            view,
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 97),
            -8f, 8f, -8f
        )
        // Each 1.5 s cycle runs -8, 8, -8, so RESTART loops without a jump.
        translationYAnim?.duration = 1500
        translationYAnim?.repeatCount = ObjectAnimator.INFINITE
        translationYAnim?.repeatMode = ObjectAnimator.RESTART
        translationYAnim?.interpolator = AccelerateDecelerateInterpolator()
        // The delay is drawn from 0 to 1000 ms inclusive, so views created together bob out of
        // step.
        translationYAnim?.startDelay = (0..1000L).random()
        translationYAnim?.start()

        // 点击事件
        setOnClickListener(SuspenseMoneyClickListener(this))
    }

    // the endless float rests while the view is off the window
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        translationYAnim?.resume()
    }

    override fun onDetachedFromWindow() {
        translationYAnim?.pause()
        super.onDetachedFromWindow()
    }

    /**
     * timeStr is an Int; its decimal text is appended to the prompt and is the only key to color.
     */
    fun setCountDownGroup(timeStr: Int) {
        val v = thirdMinuteCountDownTv
        val str = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 210) + timeStr + ""
        val key = arrayOf<String?>(timeStr.toString())
        val colorStr = o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 245)
        val color = Color.parseColor(colorStr)
        val spannable = SpannableString(str)
        // A parsed color of 0 skips coloring and leaves plain text.
        if (color != 0) {
            // 给每个关键字的首次出现着色，找不到时停止
            for (k in key) {
                if (k != null) {
                    // Only the first occurrence is colored, so if the prompt already contains the
                    // same digits, that earlier spot gets the color; e.g. key 12 found at index 5
                    // spans 5 to 7.
                    val start = str.indexOf(k)
                    if (start < 0) {
                        break
                    }
                    spannable.setSpan(ForegroundColorSpan(color), start, k.length + start, 33)
                }
            }
        }
        v.text = spannable
    }

    // 重写获取Drawable方法
    override fun getDrawable(): Drawable? {
        // Returns null when the background image has no drawable set.
        return toucher.drawable
    }
}
