package app.base.core.lib.common.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.BaseFragment

/** A page over a bound layout ([BaseFragment]): [binding] as a property, [initLayout] runs once its view is made. */
abstract class BaseAdFragment : BaseFragment<Unit>() {
    val binding: ViewDataBinding get() = binding()

    open fun initLayout() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }
}
