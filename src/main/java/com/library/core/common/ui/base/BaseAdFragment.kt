package com.library.core.common.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.BaseFragment

/** A page over a typed binding ([BaseFragment]): [inflateBinding] makes it, [getBinding] hands it back, [initLayout] runs once its view is made. */
abstract class BaseAdFragment<B : ViewDataBinding> : BaseFragment<Unit>() {
    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = inflateBinding(inflater, container)

    fun getBinding(): B = binding()

    open fun initLayout() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }
}
