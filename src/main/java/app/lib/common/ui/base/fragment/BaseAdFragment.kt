package app.lib.common.ui.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

/** A game page over a bound layout: [createBinding] gives [binding], which subclasses may set themselves; [scope] is the page's coroutine scope. */
abstract class BaseAdFragment<T : ViewDataBinding> : Fragment() {
    lateinit var binding: T

    val scope get() = lifecycleScope

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createBinding(inflater, container).also { binding = it }.root
}
