/*
 * Hosts the search page in a container activity with a white window background. Back presses
 * return to the root fragment before they finish the page.
 */
package ui.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import frame.page.base.BaseContainerActivity

/**
 * Registers the page with ARouter under this path so it can be opened by path.
 */
@Route(path = "/dazibao/page/searching")
class SearchPageActivity : BaseContainerActivity() {


    override fun initWindow(): Boolean {

        // The white background is set before super.initWindow(), and its result is returned
        // unchanged.
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))

        return super.initWindow()
    }


    override fun onBack() {
        val fragmentManager = supportFragmentManager

        //没有 rootFragment，或者容器中当前显示的就是 rootFragment 时直接结束页面，否则切回 rootFragment
        val shouldFinish = rootFragment == null || fragmentManager.findFragmentById(containerId) == rootFragment

        if (shouldFinish) {
            finish()
        } else {
            // Back pressed on any non-root fragment swaps the root back in instead of leaving the
            // page.
            rootFragment?.let(::showFragment)
        }
    }

    fun showFragment(targetFragment: Fragment) {

        val fragmentMgr = this.supportFragmentManager

        val fragmentHelper = fragmentMgr.beginTransaction()
        // replace drops whatever sits in containerId and tags the new fragment with its class
        // name.
        fragmentHelper.replace(containerId, targetFragment, targetFragment.javaClass.name)
        // commit() is asynchronous, so the swap happens after this method returns.
        fragmentHelper.commit()
    }
}
