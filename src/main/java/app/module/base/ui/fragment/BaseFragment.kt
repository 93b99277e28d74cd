/*
 * Inflates a data-bound fragment view from getLayoutId(), ties the binding to the view lifecycle,
 * and after view creation runs initView, initObserver and initData in that order. The view model
 * is created by createViewModel on first access, so any of those steps can reach it.
 */
package app.module.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ui.BaseViewModel
import app.base.ui.CoreFragment

/** Bound page of the news module: inflates getLayoutId()'s binding, creates the view model, then initView, initObserver, initData. */
abstract class BaseFragment : CoreFragment() {

    private var viewBinding: ViewDataBinding? = null

    val viewModel by lazy { createViewModel() }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): BaseViewModel

    abstract fun initView()

    abstract fun initObserver()

    abstract fun initData()

    /**
     * Non-null only from onCreateView on; reading it before throws a NullPointerException.
     */
    val binding: ViewDataBinding get() = viewBinding!!

    /**
     * Unchecked cast: a type argument that does not match the real binding throws
     * ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <B : ViewDataBinding> binding(): B = binding as B

    @Suppress("UNCHECKED_CAST")
    fun <V : BaseViewModel> vm(): V = viewModel as V

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        initData()
    }
}
