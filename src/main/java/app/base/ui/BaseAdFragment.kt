package app.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A page over a bound layout: [onCreateBinding] gives the binding, [initLayout] runs once the view is made,
 * [onFirstVisible] when the page first comes to the front; [pages] is the page's bound view.
 */
abstract class BaseAdFragment : Fragment() {
    lateinit var binding: ViewDataBinding

    private var shown = false

    val pages: ViewDataBinding get() = binding

    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun initLayout() {}

    open fun onFirstVisible() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        shown = false
        return onCreateBinding(inflater, container).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    override fun onResume() {
        super.onResume()
        if (!shown) {
            shown = true
            onFirstVisible()
        }
    }
}
