/*
 * Defers the subclass's initData until the bound view exists, the fragment is resumed and it is
 * not hidden, then runs it at most once per created view. Three flags track those conditions.
 * onCreateView, onResume and onHiddenChanged(false) each call tryInitData, and whichever call
 * finds every condition true runs initData. onCreateView resets needsInitData, so a recreated view
 * loads again, while onPause and onDestroyView clear their flags so later calls wait.
 */
package app.phrase.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.lib.common.ui.base.fragment.BaseAdFragment

/**
 * 懒加载数据的封装类
 */
abstract class BaseBindingFragment<T:ViewDataBinding>:BaseAdFragment<T>(){

    /**
     * Set after inflation and cleared in onDestroyView, so a fragment whose view is gone does not
     * run initData.
     */
    private var viewCreated = false//base page是否创建
    private var resumed = false //是否activity onresume
    private var needsInitData = true

    /**
     * 数据初始化
     */
    abstract fun initData()

    /**
     * page可见性改变
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) tryInitData()
    }

    /**
     * activity onresume
     */
    override fun onResume() {
        super.onResume()
        resumed = true
        tryInitData()
    }

    /**
     * activity onpause
     */
    override fun onPause() {
        super.onPause()
        resumed = false
    }

    /**
     * initData runs once per created view,
     * only while the page is resumed and not hidden
     */
    private fun tryInitData() {
        // isHidden covers fragments switched by show and hide. For example, a hidden tab resumed
        // along with its activity waits until onHiddenChanged(false).
        if (needsInitData && viewCreated && resumed && !isHidden) {
            /**
             * invoke initData
             */
            needsInitData = false
            initData()
        }
    }

    /**
     * layout inflated in onCreateView
     */
    abstract fun getLayoutId(): Int

    /**
     * base page的oncreateview
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        needsInitData = true
        // binding is assigned before tryInitData so that initData can already use it;
        // createBinding just hands back this same field.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        viewCreated = true
        tryInitData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        return binding
    }
}
