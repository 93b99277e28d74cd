package com.vellafen.sceneslib.ui.scenes.model.ap

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ad.functional.ValueConsumer
import app.base.livedata.State
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.ui.scenes.header.ConfirmDialog
import app.ui.scenes.header.WifiApViewModel
import app.ui.scenes.header.enableApCoroutine
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.databinding.ScenesFragmentWifiApBinding
import com.vellafen.sceneslib.ui.LottieFragment
import kotlinx.coroutines.launch
import ui.base.binding.BaseViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** The hotspot scene's (15) run page: turns the hotspot on through [WifiApViewModel.startOp] under the scene's animation. */
class WifiApFragment : LottieFragment() {

    var resultCallback: ValueConsumer<Boolean>? = null

    val apViewModel: WifiApViewModel by lazy { ViewModelProvider(requireActivity()).get(WifiApViewModel::class.java) }

    val binding: ScenesFragmentWifiApBinding get() = mBinding as ScenesFragmentWifiApBinding

    override fun getLayoutId(): Int = R.layout.scenes_fragment_wifi_ap

    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initView() {
        (mModel as ScenesViewModel).adLoaded.observe(this, ConfirmDialog(this))
    }

    override fun initObserver() {
        super.initObserver()
        apViewModel.statusLiveData.observe(viewLifecycleOwner) { state ->
            binding.statusText.text = (state as? State.Success)?.data?.ssid ?: ""
        }
    }

    override fun renderState(state: ValueConsumer<Boolean>) {
        (mModel as ScenesViewModel).loadAnimation(binding.animationView, state)
    }

    override fun bindAnimation(state: ValueConsumer<Boolean>) {
        (mModel as ScenesViewModel).playLoopAnimation(binding.animationView, state)
        viewLifecycleOwner.lifecycleScope.launch {
            enableApCoroutine(Continuation(EmptyCoroutineContext) {
                (mModel as ScenesViewModel).playOnce(binding.animationView, state)
            })
        }
    }

    override fun showPreview(state: ValueConsumer<Boolean>) {
        (mModel as ScenesViewModel).playAnimation(binding.animationView, state)
    }

    override fun notifyLoading(isLoading: Boolean) {
        resultCallback?.accept(isLoading)
    }

    companion object {
        @JvmStatic
        fun modelOf(fragment: WifiApFragment): WifiApViewModel = fragment.apViewModel
    }
}
