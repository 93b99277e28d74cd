/*
 * Fragment base that runs data setup and then view setup on first visibility, and manages one
 * loading dialog. The dialog is created lazily on first use. showLoading and hideLoading check its
 * showing state, so repeated calls do not stack or fail.
 */
package app.ui.base

import android.view.KeyEvent
import com.vellafen.baselib.view.loading.LoadingDialog
import app.lib.base.ui.page.core.DialogWithdrawCashBinding

abstract class LoadingBaseFragment : DialogWithdrawCashBinding() {

    /**
     * loading dialog
     */
    private val mLoadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }

    /**
     * 设置布局
     */
    override fun initLayout() {

    }

    override fun onFirstVisible() {
        // Data is initialised before views, so initView can read it.
        initData()
        initView()
    }

    /**
     * 初始化view
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs the parent's runner on every hidden-state change, both hide and show.
        onFirstVisibleRunner.run()
    }

    /**
     * 显示loading
     *
     * @param message loading提示内容
     */
    fun showLoading(message: String = "") {
        // Set even when already showing, so the visible text updates.
        mLoadingDialog.message = message
        if (!mLoadingDialog.isShowing) {
            mLoadingDialog.show()
        }
    }

    /**
     * 关闭loading
     */
    fun hideLoading() {
        if (mLoadingDialog.isShowing) {
            mLoadingDialog.dismiss()
        }
    }

    /**
     * 外部取消
     */
    fun setCanceledOnTouchOutside(outside: Boolean) {
        // Consuming the first back press keeps the back key from cancelling the dialog, whatever
        // outside is.
        mLoadingDialog.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0
        }
        mLoadingDialog.setCanceledOnTouchOutside(outside)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
