package app.feature.common.ui

import android.os.Bundle
import app.base.ui.CoreActivity

/** Base of the hot pages: the bound pages' base lays out the page, then initView, initObserver, initData. */
abstract class BaseActivity : CoreActivity() {

    abstract override fun initLayout()

    abstract fun initView()

    abstract fun initObserver()

    abstract fun initData(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initObserver()
        initData(savedInstanceState)
    }
}
