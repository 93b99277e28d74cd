/*
 * A header widget that inflates its layout into itself when constructed, then exposes setters that
 * pass text, colors, images and click listeners to the bound child views. Callers create the view,
 * then call setters in any order; each setter changes only its own child, except that the two
 * background setters share one view.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.R
import app.common.lib.res.CountdownFragment.FragmentHeaderBinding
import androidx.databinding.DataBindingUtil

class GameHeaderView @JvmOverloads constructor(
    context: Context
) : ConstraintLayout(context, null, 0) {

    /**
     * Assigned in init, so it is ready for every setter once the constructor returns.
     */
    lateinit var binding: FragmentHeaderBinding

    init {
        // Passing this with attach set to true makes the inflated layout a child of this
        // ConstraintLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.libcommon_fragment_header, this, true)
    }

    /**
     * 主标题颜色
     * 金额颜色
     * 副标题颜色
     */
    fun setTxColor(@ColorInt color: Int) {
        // One color is applied to all three text views.
        binding.title.setTextColor(color)
        binding.money.setTextColor(color)
        binding.subtitle.setTextColor(color)
    }

    /**
     * 货币数额
     */
    fun setMoney(money: String) {
        binding.money.text = money
    }

    /**
     * 背景
     */
    fun setImageBackground(@DrawableRes background: Int) {
        binding.imageBackground.setBackgroundResource(background)
    }

    /**
     * 背景颜色
     */
    fun setImageBackgroundColor(@ColorRes backgroundColor: Int) {
        binding.imageBackground
            .apply {
                // The resource id is resolved to a color value first; this replaces any drawable
                // set by setImageBackground, and the reverse also holds.
                setBackgroundColor(context.resources.getColor(backgroundColor))
            }
    }

    /**
     * 去聚宝盆背景
     */
    fun setGo2CornucopiaBackground(@DrawableRes background: Int) {
        binding.go2Cornucopia.apply {
            setBackgroundResource(background)
        }
    }

    /**
     * 去聚宝盆文字
     */
    fun setGo2CornucopiaText(text: String) {
        binding.go2Cornucopia.text = text
    }

    /**
     * 设置 icon
     */
    fun setIcon(@DrawableRes icon: Int) {
        binding.icon.setImageResource(icon)
    }

    /**
     * 设置去聚宝盆点击监听
     */
    fun setGo2CornucopiaClickListener(l: OnClickListener?) {
        // Passing null removes the listener.
        binding.go2Cornucopia.setOnClickListener(l)
    }

    /**
     * 设置提现部分点击监听
     */
    fun setWithdrawClickListener(l: OnClickListener?) {
        binding.withdraw.setOnClickListener(l)
    }

    /**
     * 获取view给外部用
     */
    fun getView(): ViewGroup = this
}
