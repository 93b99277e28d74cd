/*
 * A dialog fragment that shows a subclass's bound layout. onCreateView asks createBinding for the
 * binding, keeps it and returns its root, getBinding hands it back later, and scope exposes the
 * fragment's lifecycle coroutine scope.
 */
package app.base.core.kit.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** A dialog-shown ad page over a bound layout: [createBinding] gives its view, [getBinding] hands it back. */
abstract class BaseAdFragment : DialogFragment() {
    private var viewBinding: ViewDataBinding? = null

    val scope: CoroutineScope
        get() = lifecycleScope

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    /**
     * Null until onCreateView has run for this instance.
     */
    fun getBinding(): ViewDataBinding? = viewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createBinding(inflater, container).also { viewBinding = it }.root
}
