/*
 * Builds the content view from layoutId with data binding and creates the view model only when it
 * is first read; initLayout must run before anything touches binding, because binding is lateinit.
 */
package app.ui.binding2

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.base.ui.BaseViewModel
import app.base.ui.CoreActivity
import androidx.databinding.DataBindingUtil

abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel?> : CoreActivity() {

    lateinit var binding: VB

    private val viewModelLazy = lazy { createViewModel() }

    @get:LayoutRes
    abstract val layoutId: Int

    override fun initLayout() {
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.setLifecycleOwner(this)
    }

    abstract fun createViewModel(): VM

    val viewModel: VM
        get() = viewModelLazy.value


    override fun onDestroy() {
        super.onDestroy()
        // 解除与生命周期绑定
        binding.unbind()
        // Clearing the owner lets the binding stop observing this activity's lifecycle.
        binding.setLifecycleOwner(null)
    }
}
