/*
 * Inflates layoutId without attaching it and ties the binding to the view's lifecycle, then
 * returns the binding's root. onDestroyView releases the binding. The view model is built lazily
 * by createViewModel on first read and lives with the fragment, not with its view.
 */
package app.ui.binding2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.base.ui.BaseViewModel
import app.base.ui.CoreFragment
import app.crypto.codec.XorBase64Decoder
import androidx.databinding.DataBindingUtil

/**
 * 基础碎片
 *
 *
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel?> : CoreFragment() {

    lateinit var binding: VB

    private val viewModelLazy = lazy { createViewModel() }

    @get:LayoutRes
    abstract val layoutId: Int

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Uses viewLifecycleOwner rather than the fragment, so observers stop when the view is
        // destroyed even if the fragment survives.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This guard keeps a binding that was never set from throwing when the view is torn down.
        if (::binding.isInitialized) {
            // 解除与生命周期绑定
            binding.unbind()
            binding.setLifecycleOwner(null)
        }
    }

    abstract fun createViewModel(): VM

    val viewModel: VM
        get() = viewModelLazy.value

    companion object {
        init {
            // 类加载时预先解码，结果未使用
            XorBase64Decoder.decode(byteArrayOf(), 153)
        }
    }
}
