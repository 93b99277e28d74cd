package app.ads.core.ui.page.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page over a bound layout: [createBinding] gives the binding, [getBinding] hands it back. */
abstract class BaseAdFragment : Fragment() {
    private var binding: ViewDataBinding? = null

    fun getBinding(): ViewDataBinding? = binding

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createBinding(inflater, container).also { binding = it }.root
}
