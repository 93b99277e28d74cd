/*
 * Shows a refreshable news list for one NamedValue item passed in the fragment arguments. initData
 * reads that item, shows the spinner and requests the first page. initView wires pull-to-refresh,
 * load-more and retry to NewsSingleViewModel.requestNews. initObserver hands the view model's two
 * LiveData streams to DataObserver and ListLoadedObserver. The list adapter takes its tab key and
 * presenter from a NewsMultiViewModel scoped to the activity.
 */
package app.news.single

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import ads.banner.adapter.BannerAdManager
import app.R
import app.ads.cpu.registerAdapter
import app.ads.cpu.registerBinder
import app.databinding.NewsFragmentNewsSingleBinding
import app.media.session.NamedValue
import app.news.factory.NewsMultiViewModel
import app.news.factory.ViewModelFactory
import app.nav.fragment.FragmentRegistry
import app.storage.util.ThemeColors
import app.feature.common.base.fragment.BaseFragment
import lib.codec.StringDecoder
import com.drakeet.multitype.MultiTypeAdapter
import text.crypto.StringDecryptorHelper

/**
 * 单模块新闻Fragment
 */
class NewsSingleFragment : BaseFragment<NewsFragmentNewsSingleBinding, NewsSingleViewModel>() {

    /**
     * Scoped to the host activity, so every fragment in that activity that asks with this factory
     * gets the same instance.
     */
    val historyViewModel: NewsMultiViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(NewsMultiViewModel::class.java)
    }
    /**
     * Built on first access, and its registration reads historyViewModel, which creates that lazy
     * view model first.
     */
    val adapter by lazy {
        MultiTypeAdapter().apply {
            registerAdapter(requireActivity(), this, historyViewModel.tabKey)
            registerBinder(requireActivity(), this, historyViewModel.presenter)
        }
    }

    companion object {
        init {
            StringDecryptorHelper.decrypt(byteArrayOf(), 236)
        }

        /**
         * A null item leaves the bundle empty, so initData reads null and the request gets a null
         * value.
         */
        fun newInstance(newsItem: NamedValue?): NewsSingleFragment {
            val args = Bundle().apply {
                newsItem?.let {
                    putParcelable(
                        StringDecryptorHelper.decrypt(byteArrayOf(), 254), it
                    )
                }
            }
            return NewsSingleFragment().apply { arguments = args }
        }
    }

    var newsItem: NamedValue? = null

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_news_single
    }

    override fun createViewModel(): NewsSingleViewModel {
        return ViewModelProvider(this, NewsSingleViewModelFactory()).get(NewsSingleViewModel::class.java)
    }

    override fun initData() {
        // Must come before requestNews below, because the request uses newsItem?.value.
        newsItem = arguments?.getParcelable(StringDecoder.decode(byteArrayOf(), 141))
        // 显示加载状态
        binding.swipeRefresh.isRefreshing = true
        // 请求新闻数据
        viewModel.requestNews(true, newsItem?.value)
        // VIP users skip ads entirely; others load the banner only when the placement is not
        // already valid.
        if (!FragmentRegistry.instance.isVipUser) {
            if (!BannerAdManager.getInstance().isValid(StringDecoder.decode(byteArrayOf(), 26))) {
                // 加载广告
                BannerAdManager.getInstance().loadAdForPlacement(StringDecryptorHelper.decrypt(byteArrayOf(), 245))
            }
        }
    }

    override fun initView() {
        // 隐藏重试视图
        binding.retryLayout.retryView.visibility = View.GONE
        // 设置刷新颜色
        val color = ContextCompat.getColor(
            requireContext(),
            ThemeColors.getThemeColor(requireContext())
        )
        binding.swipeRefresh.setColorSchemeColors(color)
        // 设置 RecyclerView 的 LayoutManager
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // 设置Item装饰
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), 1))
        // 设置下拉刷新
        binding.swipeRefresh.setOnRefreshListener {
            reloadData()
        }
        // 设置上拉加载
        binding.swipeRefresh.setOnLoadListener {
            // The first argument is false only for load-more; first load, pull-to-refresh, retry
            // and reloadData all pass true.
            viewModel.requestNews(false, newsItem?.value)
        }
        // 设置重试事件
        binding.retryLayout.retryView.setOnClickListener {
            viewModel.requestNews(true, newsItem?.value)
        }

    }

    override fun initObserver() {
        // Both observers are tied to viewLifecycleOwner, so they stop receiving updates once the
        // view is destroyed.
        viewModel.newsFlow.observe(viewLifecycleOwner, DataObserver(this))
        viewModel.refreshFlow.observe(viewLifecycleOwner, ListLoadedObserver(this))
    }

    /**
     * Releases the shared presenter and hides the retry view before a fresh request. The
     * isRefreshing check leaves the spinner alone when pull-to-refresh has already shown it.
     */
    fun reloadData() {
        historyViewModel.presenter?.onRelease()
        binding.retryLayout.retryView.visibility = View.GONE
        if (!binding.swipeRefresh.isRefreshing)
            binding.swipeRefresh.isRefreshing = true
        viewModel.requestNews(true, newsItem?.value)
    }

}
