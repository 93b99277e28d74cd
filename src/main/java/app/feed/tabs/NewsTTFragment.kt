/*
 * Shows a news tab whose content depends on the DP news SDK having been initialised. initData
 * reads the tab position from the arguments and shows the loading view. If
 * DpSdkInitializer.initResult is not yet true, it starts SDK initialisation in a view-model
 * coroutine. The config passed in is looked up by the current navigation's authority, or is null
 * when there is none. initObserver watches initResult through TabsVisibilityObserver, so the tab
 * reacts once initialisation reports a result.
 */
package app.feed.tabs

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.crypto.codec.strings.impl.StringDecryptorHelper
import app.nav.fragment.FragmentRegistry
import app.nav.fragment.ScreenTag
import app.storage.util.AppContext
import app.base.ui.BaseViewModel
import app.module.base.ui.fragment.BaseFragment
import app.main.feature.news.R
import reader.news.client.main.databinding.FragmentNewsTabsBinding
import app.ads.cpu.DpSdkInitializer

/**
 * News feed tab backed by the DP news SDK.
 */
class NewsTTFragment : BaseFragment() {
    /**
     * Stays 0 when the arguments lack the key, because the current value is passed to getInt as
     * the fallback.
     */
    var position: Int = 0

    override fun getLayoutId(): Int = R.layout.news_fragment_tt

    override fun initData() {
        arguments?.run {
            position = getInt(StringDecryptorHelper.decrypt(byteArrayOf(), 0x00CD), position);
            this.getString(StringDecryptorHelper.decrypt(byteArrayOf(), 0x00F7), "")
        }

        (binding as FragmentNewsTabsBinding).loadingView.visibility = View.VISIBLE


        val viewModel = viewModel as NewsTTViewModel
        // A null initResult, meaning no result has been posted yet, counts as not initialised, so
        // initialisation is started.
        val isInit = DpSdkInitializer.initResult.value ?: false
        if (!isInit) {
            viewModel.launchSafely {
                val activity = FragmentRegistry.instance.getCurrentNavigation()
                // The non-null assertion on the next line depends on this check, since a null or
                // empty authority takes the else branch.
                if (!activity?.authority.isNullOrEmpty()) {
                    val config = viewModel.stateHolder.value.getTTConfig(activity?.authority!!)
                    // The same config string is stored on the view model as category and also
                    // handed to initSdk.
                    viewModel.category = config
                    DpSdkInitializer.initSdk(AppContext.context, config)
                } else {
                    ScreenTag.instance.info(
                        StringDecryptorHelper.decrypt(byteArrayOf(), 0x003A),
                        StringDecryptorHelper.decrypt(byteArrayOf(), 0x000C)
                    )
                    DpSdkInitializer.initSdk(AppContext.context, null)
                }
            }
        }


    }

    override fun initView() {
    }

    override fun initObserver() {
        // Tied to viewLifecycleOwner, so updates stop arriving once the fragment's view is
        // destroyed.
        DpSdkInitializer.initResult.observe(viewLifecycleOwner,
            TabsVisibilityObserver(this))
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this)[NewsTTViewModel::class.java]
    }

    companion object
}
