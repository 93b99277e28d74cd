/*
 * Hosts a news screen that reads an integer type and a string category from its arguments, shows
 * the container view in its layout, and shares a NewsViewModel scoped to the host activity. It
 * observes FragmentRegistry navigation callbacks through a CpuTabObserver. When its view is
 * destroyed, it removes any tracked child content fragment and clears the reference.
 */
package app.cpu.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.crypto.codec.text.StringDecryptorHelper
import app.nav.fragment.FragmentRegistry
import app.base.ui.BaseViewModel
import app.module.base.ui.fragment.BaseFragment
import app.nav.fragment.ScreenTag
import app.module.news.cpu.R
import app.module.news.cpu.databinding.NewsFragmentContainerBinding

/**
 * 新闻主容器 Fragment
 */
class NewsContainerFragment : BaseFragment() {

    /**
     * This class never assigns this field; removeContentFragment sets it back to null.
     */
    var contentFragment: Fragment? = null
    var newsType: Int = 0
    var newsCategory: String = ""

    override fun getLayoutId(): Int = R.layout.news_fragment_container

    /**
     * When the arguments or the key are missing, the type is 0 and the category is empty, because
     * both the default and the elvis fallback give those values.
     */
    override fun initData() {
        // 获取传递过来的参数
        newsType = arguments?.getInt(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 243), 0) ?: 0

        // 获取新闻栏目
        newsCategory = arguments?.getString(StringDecryptorHelper.decode(byteArrayOf(), 153), "") ?: ""
    }

    override fun initObserver() {
        // Binding to viewLifecycleOwner stops delivery once the view is destroyed.
        FragmentRegistry.instance.navCallbacks.observe(viewLifecycleOwner, CpuTabObserver(this))
    }

    override fun initView() {
        // 显示内容容器
        (binding as NewsFragmentContainerBinding).container.visibility = View.VISIBLE
    }

    override fun createViewModel(): BaseViewModel {
        // Scoping to requireActivity() shares one instance with the activity's other fragments,
        // and the call throws if the fragment is detached.
        return ViewModelProvider(requireActivity()).get(NewsViewModel::class.java)
    }

    /**
     * 移除当前显示的 Fragment
     */
    fun removeContentFragment() {
        contentFragment?.let { fragment ->
            val fragmentManager = childFragmentManager
            ScreenTag.instance.info(
                StringDecryptorHelper.decode(byteArrayOf(), 112),
                StringDecryptorHelper.decode(byteArrayOf(), 198) + fragment
            )
            val transaction = fragmentManager.beginTransaction()
            // The removal is skipped if the fragment is not added, but the reference is still
            // cleared below.
            if (fragment.isAdded) {
                transaction.remove(fragment)
                // Allowing state loss lets this commit succeed even when the host state has
                // already been saved.
                transaction.commitAllowingStateLoss()
            }
        }
        contentFragment = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeContentFragment()
    }

    companion object {
        init {
            // 类加载时解码字符串，结果未使用
            StringDecryptorHelper.decode(byteArrayOf(), 42)
            StringDecryptorHelper.decode(byteArrayOf(), 62)
            StringDecryptorHelper.decode(byteArrayOf(), 119)
        }
    }
}
