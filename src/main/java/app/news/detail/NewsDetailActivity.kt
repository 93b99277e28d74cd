/*
 * Shows a web page in a full-screen WebView with a title bar, a back button that walks the page
 * history first, and a banner ad below the page. A caller starts it through the companion
 * launcher, which packs the URL, title and type into the Intent and keeps one shared finish
 * callback. Once started, initData reads the extras, configures the WebView, hands its page events
 * to WebViewModel and starts the load. initObserver binds that view model's LiveData to the
 * screen, and onDestroy tears the WebView down and then fires the stored callback.
 */
package app.news.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import app.crypto.codec.XorBase64Decoder
import ads.banner.adapter.AdViewDispatcher
import ads.banner.adapter.BannerAdManager
import view.target.TargetFactory
import app.main.base.common.core.BlockCoordinator
import app.nav.fragment.ScreenTag
import app.ad.functional.ValueConsumer
import app.main.base.mvvm.ui.BaseActivity
import app.main.module.news.R
import app.widget.hot.HotWidgetUpdater
import app.main.module.news.databinding.ActivityNewsDetailBinding
import jalveza.template.JalveZaMediaSimpleView
import app.feed.web.BrowserWebViewClient
import app.feed.web.HideOnTrueObserver
import app.feed.web.ProgressChromeClient
import app.feed.web.ProgressObserver
import app.feed.web.ShowOnTrueObserver
import app.feed.web.TitleTextObserver
import app.feed.web.DownloadStarter
import app.feed.web.ReloadClickListener
import app.feed.web.WebViewModel
import app.feed.web.WebZoomObserver
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import oO00o0.oOO0OO00.oO0oOO0O

// ============================================================================
// 新闻详情页 - 新闻内容展示
// ============================================================================

class NewsDetailActivity : BaseActivity<ActivityNewsDetailBinding, WebViewModel>() {

    private var url: String = ""
    /**
     * Read-only view of the loaded URL; it stays empty until initData has read the Intent.
     */
    val pageUrl: String get() = url
    private var title: String = ""
    private var type: Int = 0

    companion object NewsDetailLauncher {
        /**
         * Held in the companion, so only one callback exists at a time: a second launch replaces
         * the first one, and whichever instance is destroyed first receives it.
         */
        private var finishCallback: ValueConsumer<Boolean>? = null

        // 类加载时调用解码器
        init {
            XorBase64Decoder.decode(byteArrayOf(), 171)
            oO0oOO0O.oooooooo(byteArrayOf(), 44)
            XorBase64Decoder.decode(byteArrayOf(), 222)
            XorBase64Decoder.decode(byteArrayOf(), 245)
        }

        fun startActivity(
            context: Context,
            url: String,
            title: String,
            type: Int,
            onFinish: ValueConsumer<Boolean>?
        ) {
            context.startActivity(Intent(context, NewsDetailActivity::class.java).apply {
                // Starting an Activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
                // makes Android throw, so the flag is added only in that case.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(XorBase64Decoder.decode(byteArrayOf(), 251), url)
                putExtra(XorBase64Decoder.decode(byteArrayOf(), 209), title)
                putExtra(XorBase64Decoder.decode(byteArrayOf(), 42), type)
                finishCallback = onFinish
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.news_activity_nd

    override fun initView() {
        window.apply {
            statusBarColor = android.graphics.Color.TRANSPARENT
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.apply {
                attributes = attributes.apply { layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and up this replaces the flags set above, so the final set is a light
            // status bar with a full-screen layout, without LAYOUT_STABLE.
            this.window?.let { it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN }
        }
        mBinding.titleBar.retryButton.visibility = View.GONE
        mBinding.backButton.setOnClickListener { goBackOrFinish() }
        mBinding.closeButton.setOnClickListener { finish() }
        mBinding.titleBar.retryButton.setOnClickListener(ReloadClickListener(this))
    }

    /**
     * Each observer is tied to this activity's lifecycle, so it only gets updates while the screen
     * is started and is removed on destroy.
     */
    override fun initObserver() {
        BlockCoordinator.getInstance().owner.observe(this, WebZoomObserver(this))
        mViewModel.titleLiveData.observe(this, TitleTextObserver(this))
        mViewModel.loadingLiveData.observe(this, ShowOnTrueObserver(this))
        mViewModel.progressLiveData.observe(this, ProgressObserver(this))
        mViewModel.errorLiveData.observe(this, HideOnTrueObserver(this))
    }

    /**
     * Scoped to this activity, so the same WebViewModel survives configuration changes.
     */
    override fun createViewModel(): WebViewModel =
        ViewModelProvider(this).get(WebViewModel::class.java)

    override fun onBackPressed() = goBackOrFinish()

    /** Loads the page again, as the title bar's retry button does. */
    fun retry() = ReloadClickListener(this).onClick(mBinding.titleBar.retryButton)

    /**
     * Back first steps through the WebView's history and closes the screen only when there is no
     * earlier page, so the back button and the system back key behave the same.
     */
    private fun goBackOrFinish() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            finish()
        }
    }

    /**
     * The WebView is detached from its parent before destroy(). The callback runs after
     * super.onDestroy() and is then cleared, so it fires at most once.
     */
    override fun onDestroy() {
        (mBinding.webView.parent as? ViewGroup)?.removeView(mBinding.webView)
        mBinding.webView.destroy()
        super.onDestroy()
        finishCallback?.accept(true)
        finishCallback = null
    }

    /**
     * Pausing and resuming the WebView with the activity stops page work while the screen is
     * hidden.
     */
    override fun onPause() { super.onPause(); mBinding.webView.onPause() }
    override fun onResume() { super.onResume(); mBinding.webView.onResume() }

    override fun initData(savedInstanceState: Bundle?) {
        title = intent?.getStringExtra(XorBase64Decoder.decode(byteArrayOf(), 119)) ?: ""
        url = intent?.getStringExtra(oO0oOO0O.oooooooo(byteArrayOf(), 101)) ?: ""
        type = intent?.getIntExtra(XorBase64Decoder.decode(byteArrayOf(), 255), 0) ?: 0
        
        ScreenTag.instance.info(oO0oOO0O.oooooooo(byteArrayOf(), 198), "${XorBase64Decoder.decode(byteArrayOf(), 221)}$title${oO0oOO0O.oooooooo(byteArrayOf(), 180)}$url${oO0oOO0O.oooooooo(byteArrayOf(), 248)}$type")
        
        // 验证参数完整性
        if (url.isEmpty()) {
            // A missing or empty URL extra becomes "" and ends the screen here, so no settings,
            // page load or ad request happen.
            ScreenTag.instance.error(oO0oOO0O.oooooooo(byteArrayOf(), 188), XorBase64Decoder.decode(byteArrayOf(), 192))
            finish()
            return
        }
        
        mBinding.titleText.text = title
        
        // 类型为 2 时刷新热点小组件
        if (type == 2) {
            HotWidgetProvider.setTitle("")
            HotWidgetUpdater.update()
        }
        
        val webSettings = mBinding.webView.settings
        webSettings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            // -1 is WebSettings.LOAD_DEFAULT, which uses the cache according to the normal HTTP
            // cache rules.
            cacheMode = -1
            setAllowFileAccess(false)
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = oO0oOO0O.oooooooo(byteArrayOf(), 205)
            domStorageEnabled = true
            blockNetworkImage = false
            // Compatibility mode lets an HTTPS page load some HTTP content, such as images,
            // instead of blocking all of it.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        
        // The clients are set before loadUrl so that the first page's progress, title and error
        // events reach the view model and, through it, the observers.
        with(mBinding.webView) {
            webViewClient = BrowserWebViewClient(mViewModel)
            webChromeClient = ProgressChromeClient(mViewModel)
            setDownloadListener(DownloadStarter.INSTANCE)
        }
        mViewModel.loadUrl(mBinding.webView, url)

        val adKey = XorBase64Decoder.decode(byteArrayOf(), 119)
        // The banner goes into mBinding.container and is requested after the page load has
        // started.
        BannerAdManager.getInstance().createBannerRequest(
            adKey,
            TargetFactory.createTarget(mBinding.container),
            this,
            JalveZaMediaSimpleView(),
            360,
            0,
            AdViewDispatcher.INSTANCE
        )
    }
}
