package app.base.common.ui.page.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** An ad page over a bound layout: [createBinding] gives its view, [getBinding] hands it back. */
abstract class BaseAdFragment : Fragment() {
    private var viewBinding: ViewDataBinding? = null

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    fun getBinding(): ViewDataBinding? = viewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createBinding(inflater, container).also { viewBinding = it }.root
}
