/*
 * Shows a row of news tabs over a view pager of news pages. initData reads a tab key and a type
 * from the fragment arguments. It stores them, together with a presenter looked up in
 * FragmentRegistry, on an activity-scoped NewsMultiViewModel, then calls loadTabs. loadTabs shows
 * the progress bar and asks the view model for the tab list, which initObserver hands to
 * TabListObserver. The presenter's onCreate, onResume and onDestroy calls are driven from this
 * fragment's initData, onResume and onDestroyView.
 */
package app.news.factory

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.base.ui.BaseViewModel
import app.nav.fragment.ScreenTag
import app.media.session.NamedValue
import app.nav.fragment.FragmentRegistry
import app.news.R
import app.news.single.NewsSingleFragment
import app.ui.binding.TabPagerBindingBase
import app.module.base.ui.fragment.BaseFragment
import com.google.android.material.tabs.TabLayout

class NewsMultiFragment : BaseFragment() {

    /**
     * Lazy, so childFragmentManager is first read on first use of the adapter rather than at
     * construction.
     */
    val pagerAdapter by lazy { TabPagerAdapter(childFragmentManager) }


    override fun initView() {
        binding<TabPagerBindingBase>().run {
            tabLayout.addOnTabSelectedListener(TabPageSyncListener(viewPager))
            tabLayout.setupWithViewPager(viewPager)
            // Tapping the container, which loadTabs hides, starts the tab load again.
            containerBinding.root.setOnClickListener { loadTabs() }
        }
    }


    class TabPageSyncListener(val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab or position is ignored, so the pager stays on its current page.
            tab?.position?.let { viewPager.currentItem = it }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    override fun initObserver() {
        vm<NewsMultiViewModel>().tabs.observe(viewLifecycleOwner, TabListObserver(this))
    }

    override fun initData() {

        // Missing arguments give an empty key here and a type of 0 on the next line.
        val tabKey = arguments?.getString(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 179), "").orEmpty()
        val type = arguments?.getInt(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 130)) ?: 0
        vm<NewsMultiViewModel>().run {
            val builder = StringBuilder()
            o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.ooOO0O00(byteArrayOf(), 125, builder, tabKey)
            ScreenTag.instance.debug(
                oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 99),
                builder.append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 11)).append(type).toString()
            )
            this.type = type
            this.tabKey = tabKey
            // May be null when the registry has no page for the key, which is why every presenter
            // call uses a safe call.
            this.presenter = FragmentRegistry.instance.getPage(tabKey)
            this.presenter?.onCreate()
        }
        loadTabs()
    }

    fun loadTabs() {
        ScreenTag.instance.debug(
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 39),
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 231) + this
        )
        binding<TabPagerBindingBase>().run {
            // The progress bar is shown and the retry container hidden while the load is in
            // flight.
            progressBar.visibility = View.VISIBLE
            containerBinding.root.visibility = View.GONE
        }
        vm<NewsMultiViewModel>().loadTab()
    }

    override fun getLayoutId() = R.layout.news_fragment_news_multi

    /**
     * Scoped to the activity, so fragments of this class in the same activity share one view
     * model, including its type, tabKey and presenter.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(NewsMultiViewModel::class.java)

    override fun onResume() {
        super.onResume()
        vm<NewsMultiViewModel>().presenter?.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the onCreate call made in initData.
        vm<NewsMultiViewModel>().presenter?.onDestroy()
    }


    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED; the other
     * pages are held at STARTED.
     */
    class TabPagerAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        var items: List<NamedValue>? = null

        override fun getCount(): Int {
            // While items is null, the count is 0, so the pager asks for no pages.
            return items?.size ?: 0
        }

        override fun getItem(position: Int): Fragment {
            // Passes a null tab to newInstance if items is unset.
            val tab = items?.get(position)


            return NewsSingleFragment.newInstance(tab)
        }
    }

    companion object
}
