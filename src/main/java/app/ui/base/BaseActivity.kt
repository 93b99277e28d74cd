/*
 * Activity base that routes the parent's creation and content callbacks into subclass hooks, and
 * offers a loading dialog built on first access.
 */
package app.ui.base

import android.os.Bundle
import com.vellafen.baselib.view.loading.LoadingDialog
import app.lib.base.ui.page.core.DialogUnRedPacketBinding

/**
 * Activity基础类
 */
abstract class BaseActivity : DialogUnRedPacketBinding() {

    val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    override fun onCreateWithState(savedInstanceState: Bundle?) {
        initState(savedInstanceState)
    }

    override fun onSetupContent() {
        // Inflate first so initViews can find views from the layout.
        inflateContent()
        initViews()
    }

    abstract fun initState(savedInstanceState: Bundle?)

    /**
     * 初始化View
     */
    abstract fun initViews()

    /**
     * 布局id
     */
    abstract fun getLayoutId(): Int

    open fun inflateContent() {
        setContentView(getLayoutId())
    }

}
