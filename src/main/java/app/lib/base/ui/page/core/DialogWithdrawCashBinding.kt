package app.lib.base.ui.page.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base Fragment (named like a binding): its view from [getLayoutRes] or [onCreateRootView], [initLayout] once
 * the view exists, and [onFirstVisible] once, the first time the page shows.
 */
abstract class DialogWithdrawCashBinding : Fragment() {
    private var firstVisibleDone = false

    /** Runs [onFirstVisible] the first time the page is resumed and not hidden. */
    val onFirstVisibleRunner = Runnable {
        if (!firstVisibleDone && isResumed && !isHidden) {
            firstVisibleDone = true
            onFirstVisible()
        }
    }

    abstract fun getLayoutRes(): Int

    open fun onCreateRootView(inflater: LayoutInflater, parent: ViewGroup?): View? = null

    open fun initLayout() {
    }

    open fun onFirstVisible() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = getLayoutRes()
        return if (layout != 0) inflater.inflate(layout, container, false) else onCreateRootView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstVisibleDone = false
        initLayout()
    }

    override fun onResume() {
        super.onResume()
        onFirstVisibleRunner.run()
    }
}
