/*
 * Base activity that inflates its layout as a data binding and closes itself when its view model
 * reports finish; inflateContent has to run before binding is read.
 */
package ui.base.binding

import androidx.databinding.ViewDataBinding
import app.binding.BindingUtils
import app.util.StringDecoder
import app.ui.base.BaseActivity

/**
 * @param [T] : ViewDataBinding 类型
 * @param [VM] : ViewModel 类型
 */
abstract class BaseBindingActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 207)
        }
    

    }
    
    lateinit var binding: T
    
    /**
     * 使用by lazy 创建ViewModel
     */
    val viewModel by lazy {createViewModel()}
    
    abstract fun createViewModel(): VM

    /**
     * 装载布局，并注入观察者
     */
    override fun inflateContent() {
        binding = BindingUtils.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        // The view model is first created here, through createViewModel, since viewModel is lazy.
        viewModel.finishEvent.observe(this, FinishObserver<Boolean>(this))
       
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }
}
