/*
 * Shows a floating gold badge that bounces and counts down a ten-minute window tied to one
 * settings tile. The integer index comes from the FloatGoldView_index XML attribute in the
 * constructor. Each attach looks up the tile for that index and starts the countdown from that
 * tile's offset. Each detach disposes the countdown's subscription and unbinds the layout.
 */
package com.vellafen.module.wifi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.base.module.wifi.R
import app.settings.store.SettingsHolder
import app.base.module.wifi.databinding.FloatGoldBinding
import app.layout.tiles.TileSpec
import app.base.util.context.getFragmentActivity
import com.vellafen.baselib.view.anim.JumpAnimator
import java.util.Date

class FloatGoldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @JvmField
    var index = 0

    /**
     * Lazy, so the lookup runs on the first attach, after init has already set index. It matches
     * on width rather than on another field, and it adds a new entry when none matches. For
     * example, index 3 with no tile of width 3 appends TileSpec(3, 2) to the shared list.
     */
    private val mFloatEntity: TileSpec by lazy {
        SettingsHolder.instance.tiles().list.run {
            firstOrNull { it.width == index } ?: TileSpec(index, 2).also {
                add(it)
            }
        }
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FloatGoldView)
        // When the attribute is absent, index is 0.
        index = typedArray.getInteger(R.styleable.FloatGoldView_index, 0)
        typedArray.recycle()
    }

    lateinit var goldBinding: FloatGoldBinding
    /**
     * The countdown restarts on every attach. With an offset 120000 ms before now, it starts at
     * (600000 - 120000) / 1000 = 480.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // the layout and its bounce are made on the first attach only
        if (!::goldBinding.isInitialized) {
            val layoutInflater = LayoutInflater.from(context)
            goldBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.wifi_view_float_gold, this, true
            )
            // If the context does not resolve to a FragmentActivity, no animation runs. Otherwise
            // JumpAnimator gets a random value from 0 to 1000.
            context.getFragmentActivity()?.let { FragmentActivity ->
                JumpAnimator(FragmentActivity.lifecycle, this, -10f, 5f, -10f).start((0L..1000L).random())
            }
        }
        // Seconds left of a ten-minute window
        goldBinding.countdownView.startCountdown((600000 - (Date().time - mFloatEntity.offset)) / 1000)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val countdownView = goldBinding.countdownView
        // Clearing the reference after disposing leaves the countdown view with no subscription
        // while the badge is off-window.
        countdownView.disposable?.dispose()
        countdownView.disposable = null
        goldBinding.unbind()
    }
}
