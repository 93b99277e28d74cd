/*
 * Shows a routed web page in a WebView, configured from route parameters read out of a shared
 * settings holder. When the activity is created, the fragment reads the parameters, looks up an
 * optional interrupt server through ARouter, hands the WebView to an activity-scoped view model
 * and then loads the URL. Back presses walk the page history first, then pass to the host
 * activity. The WebView is stopped and destroyed with the fragment's view.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import app.common.lib.core.util.log.Logger
import com.app.lib.core.ui.base.BaseActivity
import com.app.lib.core.ui.base.BaseBindingFragment
import com.base.android.app.common.store.SettingsHolder as ParamHolder
import com.sense.pipe.feature.R
import app.router.impl.WebPageController as WebViewModel
import app.router.impl.RouteNavigator.RouteParams as WebConfig
import app.bridge.router.binding.BasePopup as PiLayoutWebBinding
import com.util.common.kit.data.extra.readExtra

import kotlinx.coroutines.launch

@Route(path = "/pipe/sense/web")
class WebFragment : BaseBindingFragment<PiLayoutWebBinding>() {

    /**
     * Set only when ARouter returns a WebViewInterruptServer; while it is null, no asset handler
     * is created or attached.
     */
    private var interruptServer: WebViewInterruptServer? = null
    private var interruptEnabled: Boolean = false
    private var url: String = ""
    private var title: String = ""
    /**
     * Overwritten by the route parameter name in onActivityCreated, and by a fallback key when
     * that name is empty.
     */
    private var serverKey: String =
        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 11)
    /**
     * Registered in onFirstCreated with this fragment as lifecycle owner, so the dispatcher drops
     * it when the fragment is destroyed.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val webView: WebView? = binding().webView
            if (webView != null && webView.canGoBack()) {
                webView.goBack()
            } else {
                // Nothing left to go back to in the page: hand the back press to the activity
                isEnabled = false
                Logger.d(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 103))
                // If the host is not a BaseActivity, the press is consumed with no exit and the
                // callback stays disabled.
                val host = activity as? BaseActivity
                if (host != null) {
                    host.lifecycleScope.launch {
                        host.exitPage()
                    }
                }
            }
        }
    }
    /**
     * Scoped to the activity, so fragments of the same activity share one instance;
     * NewInstanceFactory needs a no-argument constructor.
     */
    val viewModel: WebViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WebViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Creates the shared holder on first use so the non-null assertion below holds.
        if (ParamHolder.instance == null) {
            ParamHolder.instance = ParamHolder()
        }
        val holder = ParamHolder.instance!!
        // A missing extra returns early, leaving nothing bound or loaded; an extra of another type
        // makes the cast throw.
        val data = readExtra(holder, oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 205)) as WebConfig?
            ?: return
        url = data.path
        title = data.group
        serverKey = data.name

        interruptEnabled = data.greenChannel
        ARouter.getInstance().build(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 229))
                .navigation()?.let { interruptServer = it as? WebViewInterruptServer ?: return@let }
        binding().viewModel = viewModel

        if (serverKey.isNullOrEmpty()) {
            serverKey =
                oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 143)
        }

        val assetHandler = interruptServer?.loadInterruptPage(serverKey)
        // The view model configures the WebView before the handler attaches and before the first
        // loadUrl.
        viewModel.setupWebView(binding().webView, title, assetHandler, interruptEnabled)
        if (assetHandler != null) {
            assetHandler.attach(requireActivity(), requireActivity(), binding().webView)
        }
        viewModel.updateUrl(url)
        binding().actionView.setOnClickListener {
            viewModel.handleActionClick(binding().webView)
        }
        binding().webView.loadUrl(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any exception here is ignored, so teardown of the view carries on.
        try {
            binding().webView.stopLoading()
            binding().webView.destroy()
        } catch (e: Exception) {
        }
    }

    override fun onFirstCreated(savedInstanceState: Bundle?) {
        super.onFirstCreated(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PiLayoutWebBinding {
        return PiLayoutWebBinding.inflate(
            inflater,
            container,
            false
        )
    }

    companion object {
        const val defaultId: Int = 0x000
    }
}
