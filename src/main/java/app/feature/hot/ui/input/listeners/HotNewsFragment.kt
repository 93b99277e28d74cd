/*
 * Shows a hot news list. initData reads two string arguments (an absent bundle or key gives an
 * empty string), stores them on the view model, looks up the page loader in FragmentRegistry by
 * the keyword, preloads a banner ad and starts the first load. initView sets up the edge-to-edge
 * window, the list and the listeners. initObserver routes two LiveData streams to observers that
 * hold this fragment. The lazy adapter reads the view model's keyword and loader on first access,
 * so it must first be used after initData sets them.
 */
package app.feature.hot.ui.input.listeners

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.feature.common.base.fragment.BaseFragment
import ads.banner.adapter.BannerAdManager
import app.nav.fragment.FragmentRegistry
import app.storage.util.ThemeColors
import app.feature.hot.ui.R
import app.ads.cpu.registerAdapter
import app.ads.cpu.registerBinder
import app.feature.hot.ui.databinding.FragmentHotNewsBinding as NewsTextHolder
import app.crypto.codec.XorBase64Decoder
import oO00o0.oOO0OO00.oO0oOO0O
import com.drakeet.multitype.MultiTypeAdapter

/**
 * 热点新闻界面
 */
class HotNewsFragment : BaseFragment<NewsTextHolder, HotNewsViewModel>() {

    /**
     * Built once per fragment instance and then reused, even when the view is recreated.
     */
    val adapter: MultiTypeAdapter by lazy {
        val newsAdapter = MultiTypeAdapter()
        registerAdapter(requireActivity(), newsAdapter, viewModel.lastKeyword)
        registerBinder(requireActivity(), newsAdapter, viewModel.loader)
        newsAdapter
    }

    override fun getLayoutId() = R.layout.news_fragment_hot_news

    override fun initData() {
        val lastKeyword = arguments?.getString(XorBase64Decoder.decode(byteArrayOf(), 38), "") ?: ""
        val categoryId = arguments?.getString(XorBase64Decoder.decode(byteArrayOf(), 10), "") ?: ""
        binding.titleText.text = categoryId
        // The spinner is turned on before the request so the first load shows progress.
        binding.refreshLayout.isRefreshing = true
        viewModel.lastKeyword = lastKeyword
        viewModel.categoryId = categoryId
        viewModel.loader = FragmentRegistry.instance.getPage(lastKeyword)

        // 预加载广告
        val bannerAdManager = BannerAdManager.getInstance()
        // A banner load is only requested when the manager reports the placement invalid, so a
        // valid ad is not fetched again.
        if (!bannerAdManager.isValid(oO0oOO0O.oooooooo(byteArrayOf(), 192))) {
            BannerAdManager.getInstance().loadAdForPlacement(XorBase64Decoder.decode(byteArrayOf(), 156))
        }

        // Passing true loads from the first page, as refreshData does.
        viewModel.loadHotNews(true)
    }

    override fun initObserver() {
        // Binding to viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.hotNewsLiveData.observe(viewLifecycleOwner, HotDataObserver(this))
        viewModel.moreNewsLiveData.observe(viewLifecycleOwner, ListLoadObserver(this))
    }

    override fun initView() {
        //设置状态栏透明
        activity?.window?.apply {
            statusBarColor = Color.TRANSPARENT
            // LAYOUT_FULLSCREEN lets content draw under the transparent status bar, and
            // LAYOUT_STABLE keeps the insets constant.
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            // Cutout mode exists only from API 28, and attributes is reassigned so the window
            // applies the changed params.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = attributes
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = lp
            }
        }
        // Hide error layout initially
        binding.errorLayout.errorView.visibility = View.GONE

        binding.cancelButton.setOnClickListener(CancelClickListener(this))
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                ThemeColors.getThemeColor(requireContext())
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.refreshLayout.setOnRefreshListener(ListRefreshListener(this))
        binding.refreshLayout.setOnLoadListener(DismissCallback(this))

        // Set error view click listener
        binding.errorLayout.errorView.setOnClickListener(SubmitClickListener(this))

    }

    /**
     * Reload data from the first page
     */
    fun refreshData() {
        // Cancels the running loader before a new first-page load starts.
        viewModel.loader?.cancel()
        binding.errorLayout.errorView.visibility = View.GONE
        // If the swipe gesture has already turned refreshing on, it is left as is.
        if (!binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = true
        }
        viewModel.loadHotNews(true)
    }

    override fun createViewModel(): HotNewsViewModel {
        val factory = HotNewsViewModelFactory()
        // Scoped to this fragment's viewModelStore, so the view model outlives configuration
        // changes but not the fragment.
        return ViewModelProvider(viewModelStore, factory).get(HotNewsViewModel::class.java)
    }

    companion object {
        /**
         * Runs once when the class is initialised, and both return values are discarded.
         */
        init {
            XorBase64Decoder.decode(byteArrayOf(), 70)
            oO0oOO0O.oooooooo(byteArrayOf(), 49)
        }
    }

}
