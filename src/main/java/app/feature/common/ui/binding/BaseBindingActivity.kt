package app.feature.common.ui.binding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ui.BaseViewModel
import app.feature.common.ui.BaseActivity

/** Bound page: sets the layout's binding as content and creates the page's view model. */
abstract class BaseBindingActivity<B : ViewDataBinding> : BaseActivity() {

    lateinit var binding: B

    val viewModel: BaseViewModel by lazy { createViewModel() }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): BaseViewModel

    override fun initLayout() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
    }
}
