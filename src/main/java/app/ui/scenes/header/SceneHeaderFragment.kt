/*
 * Shows the current hotspot name and opens the hotspot settings. initObserver follows
 * WifiApViewModel's statusLiveData and writes the SSID into tvName. initView makes the button try
 * each launcher in turn. Both casts of mBinding assume the base class bound
 * scenes_fragment_landing_header_ap, the layout getLayoutId names. The base view model is the
 * activity-scoped ScenesViewModel.
 */
package app.ui.scenes.header

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.livedata.State
import app.core.nav.gate.setDebouncedClickListener
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.ui.scenes.R
import app.ui.scenes.databinding.ScenesFragmentLandingHeaderApBinding
import ui.base.binding.BaseBindingFragment
import ui.base.binding.BaseViewModel

/** The hotspot scene's landing header: the hotspot's name, and a button opening the system's hotspot settings. */
class SceneHeaderFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    /** One way of opening the hotspot settings; answers whether it could. */
    interface Launcher {
        /**
         * Answers true once the settings screen was started; false lets the caller try the next
         * launcher.
         */
        fun startActivity(context: Context): Boolean
    }

    private val launchers: List<Launcher> by lazy {
        // Order matters: firstOrNull stops at the first launcher that answers true, so later ones
        // run only after earlier ones fail; if all three fail, the click opens nothing.
        listOf(SettingsLauncher(this), ComponentActivityLauncher(this), ActionActivityLauncher(this))
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_header_ap

    /**
     * Scoped to the activity, so fragments of the same activity share this WifiApViewModel and its
     * status.
     */
    private val apViewModel by lazy { ViewModelProvider(requireActivity()).get(WifiApViewModel::class.java) }

    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initObserver() {
        super.initObserver()
        apViewModel.statusLiveData.observe(viewLifecycleOwner) { state ->
            (mBinding as ScenesFragmentLandingHeaderApBinding).tvName.text = (state as? State.Success)?.data?.ssid ?: ""
        }
    }

    override fun initView() {
        (mBinding as ScenesFragmentLandingHeaderApBinding).btnSettings.setDebouncedClickListener {
            launchers.firstOrNull { it.startActivity(requireContext()) }
        }
    }

    override fun initData() {
    }
}
