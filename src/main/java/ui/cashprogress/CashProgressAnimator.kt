/*
 * Keeps the money label over the current progress point while a ValueAnimator runs; each update
 * stores the animated Int in the layout's progress holder and turns it into the label's start
 * margin.
 */
package ui.cashprogress

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

/**
 * 动画实现，动态修改提示的位置
 */
class CashProgressAnimator(val layout: CashProgressLayout) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Int
        layout.mProgress.set(progress)
        val topLocation = intArrayOf(0, 0)
        layout.binding.progressBar.getLocationInWindow(topLocation)
        // Progress up to 30 maps onto the first bar; above 30 the first bar's full width is added
        // and the remainder maps onto the second bar, e.g. width 300, max 30, progress 15 gives x
        // = 150.
        val x: Int =
            if (progress <= 30) (layout.binding.progressBar.width.toFloat() / layout.binding.progressBar.max * progress).toInt()
            else layout.binding.progressBar.width + (layout.binding.secondBar.width.toFloat() / layout.binding.secondBar.max * (progress - 30)).toInt()
        // Adding the bar's window x and subtracting half the label width centres the label on that
        // point.
        val moveX =
            x + topLocation[0] - layout.binding.moneyText.width / 2 //设置距离左边位置
        val layoutParams = layout.binding.moneyText.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.marginStart = moveX
            layout.binding.moneyText.layoutParams = layoutParams
        }
    }
}
