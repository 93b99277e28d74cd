/*
 * Shows search results in a WebView inside a fragment routed by ARouter path. On activity creation
 * it injects searchKey, sets up the WebView through an activity-scoped WebPageController, picks
 * the query, and loads a page built from it. The toolbar back button walks WebView history before
 * leaving, and the WebView is torn down with the view.
 */
package com.vellafen.module.dazibao.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.library.core.common.ui.base.BaseAdFragment
import com.library.core.common.ui.base.HostActivity
import com.project.feature.board.databinding.FragmentSearchResultBinding
import app.search.results.SearchViewModel
import com.text.builder.concat.StringConcat
import app.crypto.codec.XorBase64Decoder
import app.router.impl.WebPageController
import oO00o0.oOO0OO00.oO0oOO0O

@Route(path = "/dazibao/search/result")
class SearchResultFragment : BaseAdFragment<FragmentSearchResultBinding>() {
    @JvmField
    @Autowired(name = "searchKey")
    var searchKey: String? = ""

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSearchResultBinding {
        return FragmentSearchResultBinding.inflate(inflater, container, false)
    }

    override fun initLayout() {
        getBinding().toolbar.setNavigationOnClickListener {
            // Navigate back inside the page first, only then leave the screen
            val webView: WebView? = getBinding().webView
            if (webView != null && webView.canGoBack()) {
                webView.goBack()
                return@setNavigationOnClickListener
            }
            (activity as? HostActivity)?.finishForShuQuestion()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This must run before searchKey is read below, because it fills that field from the
        // arguments.
        ARouter.getInstance().inject(this)

        getBinding().toolbar.title = XorBase64Decoder.decode(byteArrayOf(), 160)
        viewModel.setupWebView(getBinding().webView, "", null, false)
        var url: String = activityViewModel.keyword.value?.toString() ?: ""
        // A non-empty searchKey overrides the activity keyword. For example, searchKey "a" with
        // keyword "b" gives url "a".
        if (!searchKey.isNullOrEmpty()) {
            url = searchKey!!

        }
        viewModel.loadUrl(url)

        getBinding().reloadButton.setOnClickListener {
            viewModel.loadCurrentUrl(getBinding().webView)
        }
        // With an empty query the string comes from oO0oOO0O.oooooooo. Otherwise
        // StringConcat.joinDecoded combines a decoded string with the query.
        val u = if (url.isEmpty()) {
            oO0oOO0O.oooooooo(byteArrayOf(), 86)
        } else {
            StringConcat.joinDecoded(byteArrayOf(), 94, StringBuilder(), url)
        }
        getBinding().webView.loadUrl(u.toString())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Exceptions from stopping or destroying the WebView are swallowed, so teardown continues.
        try {
            getBinding().webView.stopLoading()
            getBinding().webView.destroy()
        } catch (e: Exception) {
        }
    }

    /**
     * It is keyed to the activity, so this fragment and the activity's other fragments get the
     * same instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WebPageController::class.java)
    }

    private val activityViewModel by lazy { ViewModelProvider(requireActivity())[SearchViewModel::class.java] }

    companion object {

    }
}
