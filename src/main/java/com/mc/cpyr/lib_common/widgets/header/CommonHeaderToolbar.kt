/*
 * A header bar that inflates a toolbar layout holding a back button and a wallet view, then
 * configures both from XML attributes during construction. The init block reads a background
 * drawable and an integer theme, which decides which child views are shown. It wires both clicks
 * to a ToolbarListener that can be supplied after construction. Balance updates pass through
 * setWalletBalance to the embedded wallet view.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.mc.cpyr.lib_common.R
import app.common.lib.res.CountdownFragment.ViewToolbarBinding as LibcommonViewToolbarBinding

/**
 * Toolbar控件
 */
class CommonHeaderToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Comes from the common_toolbar_bg attribute, or a white ColorDrawable when that attribute is
     * absent.
     */
    var toolbarBackground: Drawable? = null
    /**
     * Wallet shows for any value except 0, and back shows for any value except 2. So 0 gives back
     * only, 1 gives both, and 2 gives wallet only.
     */
    var theme = 0
    private lateinit var binding: LibcommonViewToolbarBinding
    /**
     * Stays null until set, and clicks do nothing meanwhile because of the safe calls.
     */
    internal var toolbarListener: ToolbarListener? = null

    fun getWalletView(): CommonUserWalletView {
        return binding.walletView
    }

    fun setToolbarListener(listener: ToolbarListener) {
        toolbarListener = listener
    }

    fun setWalletBalance(balance: Float){
        binding.walletView.setUserGold(balance)
    }

    /**
     * 点击事件
     */
    interface ToolbarListener {
        fun onBackClick()
        fun onWalletClick()
    }

    init {
        val layoutInflater = LayoutInflater.from(getContext())
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.libcommon_view_toolbar, this, true)
        //通过TypedArray获得配置中的值
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderToolbar)
        toolbarBackground = typedArray.getDrawable(R.styleable.CommonHeaderToolbar_common_toolbar_bg)
        if (null == toolbarBackground) toolbarBackground = ColorDrawable(Color.WHITE)
        theme = typedArray.getInt(R.styleable.CommonHeaderToolbar_common_toolbar_theme, 0)
        binding.walletView.visibility = if (0 != theme) View.VISIBLE else View.GONE
        binding.backButton.visibility = if (2 != theme) View.VISIBLE else View.GONE
        binding.container.background = toolbarBackground
        // Recycled only after every attribute has been read, since the TypedArray must not be used
        // afterwards.
        typedArray.recycle()
        // The listener is looked up at click time, so one set after construction still receives
        // these clicks.
        binding.backButton.setOnClickListener({ toolbarListener?.onBackClick() })
        binding.walletView.setOnClickListener({ toolbarListener?.onWalletClick() })
    }
}
