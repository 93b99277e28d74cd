/*
 * Fragment base whose root view comes from a data binding, with the view model's finish and
 * loading events observed against the view's lifecycle. onCreateView reads mBinding right after
 * the superclass call, so the binding must already be inflated by then. Binding setup and
 * observers then run once for each created view, and onDestroyView releases them.
 */
package ui.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import app.model.live.LiveDataObserver
import app.util.StringDecoder
import runtime.check.BooleanChecks
import ui.base.NetworkCheckBinder
import ui.model.ConfirmDialog

/**
 * 带注册ViewDataBinding 的[Fragment]
 * @param [T] ViewDataBinding 之类
 */
abstract class BaseBindingFragment<T : ViewDataBinding, VM : BaseViewModel> : NetworkCheckBinder() {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 90)
    }

    lateinit var mBinding: T

    val mModel by lazy {getViewModel()}



    /**
     * 注册观察者
     */
    open fun initObserver() {
        mModel.finishEvent.observe(viewLifecycleOwner, object : LiveDataObserver<Boolean> {
            override fun onChanged(value: Boolean?) {
                if (BooleanChecks.checkTrue(byteArrayOf(), 187, value)) {
                    // activity is null once the fragment is detached, and then nothing happens.
                    activity?.finish()
                }
            }
        })
        mModel.loadingEvent.observe(viewLifecycleOwner, object : LiveDataObserver<ConfirmDialog> {
            override fun onChanged(value: ConfirmDialog?) {
                hideLoading()
            }
        })
    }

    abstract fun getViewModel(): VM

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreateRootView(inflater: LayoutInflater, parent: ViewGroup?): View {
        // Inflated without attaching to parent; the root is only returned from here.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false)
        return mBinding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val result = super.onCreateView(inflater, container, savedInstanceState)
        // Uses the view's lifecycle rather than the fragment's, so binding expressions stop with
        // the view; observers are registered only after the binding exists.
        mBinding.lifecycleOwner = viewLifecycleOwner
        initObserver()
        return result
    }

    override fun getLayoutRes(): Int = 0
    
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Skips cleanup when the view is destroyed before the binding was ever inflated, because
        // reading an unset lateinit throws.
        if (::mBinding.isInitialized){
          mBinding.unbind()
          mBinding.lifecycleOwner = null
        }
    }
}
