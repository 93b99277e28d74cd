/*
 * Inflates the layout through the subclass and keeps its binding for later access. onCreate runs
 * before onCreateView, so the binding is not yet set inside onFirstCreated.
 */
package com.app.lib.core.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page over a bound layout: [createBinding] gives the binding, [onFirstCreated] runs when the page is first created. */
abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment() {
    private var binding: B? = null

    /**
     * Throws NullPointerException if called before onCreateView has stored a binding.
     */
    fun binding(): B = binding!!

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    open fun onFirstCreated(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored fragment gets a non-null state, so onFirstCreated runs only on a fresh
        // creation and always receives null.
        if (savedInstanceState == null) {
            onFirstCreated(savedInstanceState)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createBinding(inflater, container).also { binding = it }.root
}
