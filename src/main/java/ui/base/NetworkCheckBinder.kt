package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Base page fragment: makes its root view from [getLayoutRes] (or [onCreateRootView]), then runs
 * [initData] and [initView] once the view is there.
 */
abstract class NetworkCheckBinder : Fragment() {

    @LayoutRes
    abstract fun getLayoutRes(): Int

    open fun onCreateRootView(inflater: LayoutInflater, parent: ViewGroup?): View =
        inflater.inflate(getLayoutRes(), parent, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateRootView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
    }

    abstract fun initView()

    abstract fun initData()

    /** Pages that show a loading dialog close it here. */
    open fun hideLoading() {}
}
