package app.common.lib.page.fragment.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope

/** The ad page base over a typed binding: [binding] is the page's binding, [viewScope] the coroutine scope of its view. */
abstract class BaseAdFragment<B : ViewDataBinding> : app.base.common.ui.page.fragment.BaseAdFragment() {
    abstract override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    @Suppress("UNCHECKED_CAST")
    @get:JvmName("getTypedBinding")
    val binding: B
        get() = getBinding() as B

    val viewScope get() = viewLifecycleOwner.lifecycleScope
}
