package com.vellafen.sceneslib.ui

import androidx.databinding.ViewDataBinding
import app.ad.functional.ValueConsumer
import ui.base.binding.BaseBindingFragment
import ui.base.binding.BaseViewModel

/**
 * A scene's animation page: enter animation ([renderState]), the steps under the looping animation
 * ([bindAnimation]), the closing animation ([showPreview]), then [notifyLoading] tells the host it is done.
 */
abstract class LottieFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    override fun initData() {
        renderState(ValueConsumer { bindAnimation(ValueConsumer { showPreview(ValueConsumer { notifyLoading(true) }) }) })
    }

    abstract fun renderState(state: ValueConsumer<Boolean>)

    abstract fun bindAnimation(state: ValueConsumer<Boolean>)

    abstract fun showPreview(state: ValueConsumer<Boolean>)

    abstract fun notifyLoading(isLoading: Boolean)
}
