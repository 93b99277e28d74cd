/*
 * Shows a close control that is disabled on creation and starts a CloseCountdownTimer right away.
 * The countdown length in seconds comes from the count_down_time attribute and defaults to 3. The
 * timer gets that length in milliseconds, with one-second ticks.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.base.core.module.tools.log.LogUtil
import com.mc.cpyr.lib_common.R
import ui.cashprogress.CloseCountdownTimer

class CountDownCloseView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Only the value read in init reaches the timer, so changing it later does not alter a running
     * countdown.
     */
    var countDownTime: Int = 3

    lateinit var timeText: AppCompatTextView
    lateinit var closeIcon: AppCompatImageView

    private var timer: CountDownTimer? = null

    val log: LogUtil.Logger
        get() = LogUtil.getLogger(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 43))

    init {
        val view = View.inflate(context, R.layout.libcommmon_view_count_down_close, this)
        timeText = view.findViewById(R.id.withdrawViewCloseTimeTv)
        closeIcon = view.findViewById(R.id.withdrawViewCloseIv)

        val attr = context.obtainStyledAttributes(attrs, R.styleable.CountDownCloseView)
        countDownTime = attr.getInteger(R.styleable.CountDownCloseView_count_down_time,3)
        attr.recycle()
        isEnabled = false
        // For a count_down_time of 5, the timer runs 5000 ms and ticks every 1000 ms.
        timer = CloseCountdownTimer(this, countDownTime * 1000L, 1000).also {
            it.start()
        }
    }

    companion object {
        // the timer writes to the view's log
        fun logOf(view: CountDownCloseView): LogUtil.Logger = view.log
    }
}
