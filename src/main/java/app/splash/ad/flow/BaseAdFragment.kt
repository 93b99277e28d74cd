package app.splash.ad.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A tab page over a bound layout: [createBinding] gives its view ([getBinding], [requireBinding]),
 * [onFirstVisible] runs when the page first comes to the front, [onLoadFailed] when its content could not be had.
 */
abstract class BaseAdFragment : Fragment() {
    private var binding: ViewDataBinding? = null
    private var shown = false

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    fun getBinding(): ViewDataBinding? = binding

    fun requireBinding(): ViewDataBinding = binding ?: throw IllegalStateException()

    open fun onFirstVisible() {}

    open fun onLoadFailed() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        shown = false
        return createBinding(inflater, container).also { binding = it }.root
    }

    override fun onResume() {
        super.onResume()
        if (!shown) {
            shown = true
            onFirstVisible()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
