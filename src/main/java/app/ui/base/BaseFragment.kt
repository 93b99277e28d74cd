/*
 * Base for fragments that inflate their binding by reflection and host a child fragment.
 * onCreateView reads the binding class from the subclass's type argument and calls its static
 * inflate. onViewCreated runs initLayout and, on first creation only, puts createFragment's result
 * into the homeContent container.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.ui.vm.HomeViewModel
import cn.vxandroidqgx.enctsalloy.R
import java.lang.reflect.ParameterizedType

/**
 * A home page on a binding: inflates the binding its type names (through the binding's inflate),
 * lays it out, and hosts the page's content fragment in the binding's content container.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {
    private var binding: B? = null
    private val model by lazy { createViewModel() }

    /**
     * Throws if called before onCreateView or after onDestroyView.
     */
    fun binding(): B = binding!!

    fun viewModel(): HomeViewModel = model

    abstract fun createFragment(): Fragment

    abstract fun createViewModel(): HomeViewModel

    open fun initLayout() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Needs BaseFragment with a concrete binding class as the direct superclass; a generic
        // class in between makes this cast fail.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<B>
        val created = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as B
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        // After a restore, the child fragment manager brings back the earlier child, so adding
        // again would stack a second one.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.homeContent, createFragment()).commit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets go of the views, since the fragment can outlive them.
        binding = null
    }
}
