/*
 * Hosts a data-bound activity page: onCreate inflates getLayoutId() as the content view through
 * DataBindingUtil and makes the activity the binding's lifecycle owner. It then asks the subclass
 * for its view model and runs initView, initObserver and initData in that order.
 */
package app.main.base.mvvm.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/** Base of the bound pages: sets the layout's binding as content, creates the view model, then initView, initObserver, initData. */
abstract class BaseActivity<VB : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {

    /**
     * Set in onCreate; reading it, or binding, any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB
    lateinit var mViewModel: VM

    val binding: VB get() = mBinding
    val viewModel: VM get() = mViewModel

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    open fun initView() {}

    open fun initObserver() {}

    open fun initData(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData used in layout expressions update the views while the activity is active.
        mBinding.lifecycleOwner = this
        mViewModel = createViewModel()
        initView()
        initObserver()
        initData(savedInstanceState)
    }
}
