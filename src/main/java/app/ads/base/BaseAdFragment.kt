package app.ads.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment

/** A popup scene page over a bound layout ([BaseFragment]): [binding] as a property, [viewScope] lives with its view. */
abstract class BaseAdFragment<B : ViewDataBinding> : BaseFragment<Unit>() {
    val binding: B get() = binding()

    val viewScope get() = viewLifecycleOwner.lifecycleScope
}
