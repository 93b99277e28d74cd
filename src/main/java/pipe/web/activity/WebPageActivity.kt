/*
 * Hosts a web page as two fragments obtained from ARouter, one for the toolbar container and one
 * for the web container. onCreate reads RouteParams from the shared SettingsHolder singleton under
 * a decoded key and closes the activity if none are present. Otherwise it stores them again under
 * a second key and attaches the fragments. Results from the file chooser are passed to the
 * filePathCallback held by WebPageController, which is cleared afterwards.
 */
package pipe.web.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.base.android.app.common.store.SettingsHolder
import app.base.kit.page.activity.DialogUnRedPacketBinding
import androidx.fragment.app.Fragment
import app.crypto.codec.XorBase64Decoder
import com.pipe.app.web.R
import app.router.impl.RouteNavigator.RouteParams
import app.router.impl.WebPageController
import oO00o0.oOO0OO00.oO0oOO0O

@Route(path = "/pipe/page/web")
internal class WebPageActivity : DialogUnRedPacketBinding() {

    /**
     * These are the container ids given to showFragment: the toolbar fragment goes into the first
     * and the web fragment into the second.
     */
    private val toolbarContainerId = R.id.toolbarContainer
    private val webContainerId = R.id.webContainer

    // 使用 lazy 委托延迟初始化 ViewModel，确保在Activity创建后再初始化
    private val pageViewModel: WebPageController by lazy {
        // 初始化 ViewModel（与 Activity 生命周期绑定）
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WebPageController::class.java)
    }

    override fun initContentView() {
        // 设置页面布局
        setContentView(R.layout.pi__activity_toolbar_web)
    }

    /**
     * Each call replaces the fragment already in the container instead of stacking on top of it,
     * and the transaction is not added to the back stack.
     */
    private fun showFragment(fragment: Fragment, containerViewId: Int) {
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // 替换为目标Fragment
        fragmentTransaction.replace(containerViewId, fragment)

        // 设置Fragment切换动画
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)

        // 提交事务
        fragmentTransaction.commit()
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (resultCode) {
            RESULT_OK -> {
                // 文件选择成功，获取选中的文件URI
                if (requestCode == pageViewModel.fileChooserRequestCode) {
                    pageViewModel.filePathCallback?.let { filePathCallback ->
                        val result = if (intent == null || resultCode != RESULT_OK) null else intent.data
                        // 为什么使用onReceiveValue：WebView要求的callback格式是一个URI数组（即使只选一个文件也需要是数组），onReceiveValue就是用来向WebView传递文件URI的关键方法
                        filePathCallback.onReceiveValue(result?.let { arrayOf(it) })
                    }
                    // Cleared after use so that a later result cannot reach a callback that has
                    // already been answered.
                    pageViewModel.filePathCallback = null
                }
            }

            // A cancel answers any pending callback with null, whatever the requestCode.
            RESULT_CANCELED -> {
                // 用户取消选择
                pageViewModel.filePathCallback?.onReceiveValue(null)
                pageViewModel.filePathCallback = null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val KEY = XorBase64Decoder.decode(byteArrayOf(), 65)

        // 单例未创建时先创建
        if (SettingsHolder.instance == null) {
            SettingsHolder.instance = SettingsHolder(null)
        }
        // The cast gives null when the value is missing or is not RouteParams, and either case
        // ends the activity.
        val params = SettingsHolder.instance!!.get(KEY) as? RouteParams
        if (params == null) {
            finish()
            return
        }
        if (SettingsHolder.instance == null) {
            SettingsHolder.instance = SettingsHolder(null)
        }
        // Stores the same params under a second key before the fragments are created.
        SettingsHolder.instance!![XorBase64Decoder.decode(byteArrayOf(), 227)] = params

        // 先放入工具栏容器的 Fragment，再放入网页容器的 Fragment
        val ipfsFragment =
            ARouter.getInstance().build(oO0oOO0O.oooooooo(byteArrayOf(), 178))
                .navigation() as Fragment

        val webFragment = ARouter.getInstance()
            .build(XorBase64Decoder.decode(byteArrayOf(), 128))
            .navigation() as Fragment

        // The toolbar fragment is committed before the web fragment, and each commit runs
        // asynchronously.
        showFragment(ipfsFragment, toolbarContainerId)
        showFragment(webFragment, webContainerId)
    }

}
