/*
 * Subclasses supply the binding, the view model and the two setup hooks. onCreateView makes the
 * binding and ties it to the view's lifecycle. onViewCreated runs initLayout before initData, then
 * shows each ToastEvent the view model posts as a short toast.
 */
package com.mc.cpyr.lib_common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

/** A game page on a binding and a view model: builds the binding, lays it out, then loads its data. */
abstract class BaseVmFragment<B : ViewDataBinding> : Fragment() {
    /**
     * Set only in onCreateView. Because it is lateinit, reading it before then throws.
     */
    lateinit var binding: B

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B
    abstract fun provideViewModel(): BaseViewModel
    abstract fun initLayout()
    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        // Binding observers follow the view's lifecycle, not the fragment's, so they stop when the
        // view is destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initData()
        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so a
        // recreated view adds a fresh one instead of stacking duplicates.
        provideViewModel().toastEvent.observe(viewLifecycleOwner, Observer { event ->
            Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
        })
    }
}
