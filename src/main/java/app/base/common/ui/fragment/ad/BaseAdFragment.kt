package app.base.common.ui.fragment.ad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.CompletableSubject

/**
 * A page over a bound layout: [createBinding] gives the binding, [initLayout] runs once the view is made;
 * [bindUntilDestroy] ends a stream when the view goes, [scope] is the page's coroutine scope.
 */
abstract class BaseAdFragment : Fragment() {
    lateinit var binding: ViewDataBinding

    private var viewDestroyed = CompletableSubject.create()

    val scope get() = lifecycleScope

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun initLayout() {}

    @Suppress("UNCHECKED_CAST")
    fun <B : ViewDataBinding> binding(): B = binding as B

    fun <T : Any> bindUntilDestroy(): ObservableTransformer<T, T> = ObservableTransformer { it.takeUntil(viewDestroyed.toObservable<T>()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createBinding(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    override fun onDestroyView() {
        viewDestroyed.onComplete()
        viewDestroyed = CompletableSubject.create()
        super.onDestroyView()
    }
}
