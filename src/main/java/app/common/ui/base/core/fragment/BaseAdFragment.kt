/*
 * onCreateView asks the subclass for a binding, stores it in mBinding and returns its root.
 * onViewCreated then runs initLayout, so the binding is ready there. onDestroy completes a subject
 * that bindUntilDestroy streams wait on, which ends them.
 */
package app.common.ui.base.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.subjects.CompletableSubject

/**
 * A page over a bound layout: [inflateBinding] gives the binding ([mBinding], [requireBinding]), [initLayout]
 * runs once the view is made; [bindUntilDestroy] ends a stream when the page goes.
 */
abstract class BaseAdFragment : Fragment() {
    @JvmField
    var mBinding: ViewDataBinding? = null

    /**
     * A CompletableSubject keeps its completion, so a stream bound after onDestroy ends as soon as
     * it is subscribed.
     */
    private val destroyed = CompletableSubject.create()

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun initLayout() {}

    /**
     * Throws if called before onCreateView has stored a binding; the exception carries no message.
     */
    fun requireBinding(): ViewDataBinding = mBinding ?: throw IllegalStateException()

    fun <T : Any> bindUntilDestroy(): ObservableTransformer<T, T> =
        ObservableTransformer { it.takeUntil(destroyed.toObservable<T>()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateBinding(inflater, container).also { mBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    override fun onDestroy() {
        destroyed.onComplete()
        super.onDestroy()
    }
}
