/*
 * Gives a page its bound layout and a one-time hook: onCreateView keeps the subclass's binding and
 * returns its root, and the first onResume runs onFirstVisible.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page over a bound layout: [createBinding] gives the binding, [onFirstVisible] runs the first time it shows. */
abstract class BaseFragment<T> : Fragment() {
    private var viewBinding: ViewDataBinding? = null
    private var shown = false

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    @Suppress("UNCHECKED_CAST")
    fun <B : ViewDataBinding> binding(): B = viewBinding as B

    open fun onFirstVisible() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createBinding(inflater, container).also { viewBinding = it }.root

    override fun onResume() {
        super.onResume()
        // The flag is set before the hook runs and is not saved, so later resumes skip the hook,
        // but a recreated fragment runs it again.
        if (!shown) {
            shown = true
            onFirstVisible()
        }
    }
}
