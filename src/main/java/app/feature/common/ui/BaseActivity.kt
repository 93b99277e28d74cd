package app.feature.common.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the hot pages: lays out the page, then initView, initObserver, initData. */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun initLayout()

    abstract fun initView()

    abstract fun initObserver()

    abstract fun initData(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout()
        initView()
        initObserver()
        initData(savedInstanceState)
    }
}
