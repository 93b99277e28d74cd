/*
 * Runs the hotspot scene under animations played by the activity-scoped ScenesViewModel.
 * bindAnimation first makes sure the app may write system settings, then turns the hotspot on with
 * enableApCoroutine, and plays the animation once through playOnce whatever the outcome. The
 * settings check asks through WifiApSettingDialog, opens the settings page with AdManager and
 * settingsLauncher, and waits for apViewModel.adLoaded through PermissionObserver. apViewModel is
 * also scoped to the activity, so other fragments of that activity share it.
 */
package com.vellafen.sceneslib.ui.scenes.model.ap

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ad.functional.ValueConsumer
import app.base.livedata.State
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.ui.scenes.header.AdManager
import app.ui.scenes.header.ApResultCallback
import app.ui.scenes.header.ConfirmDialog
import app.ui.scenes.header.IsMinusOneMapper
import app.ui.scenes.header.PermissionObserver
import app.ui.scenes.header.WifiApSettingDialog
import app.ui.scenes.header.WifiApViewModel
import app.ui.scenes.header.enableApCoroutine
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.databinding.ScenesFragmentWifiApBinding
import com.vellafen.sceneslib.ui.LottieFragment
import kotlinx.coroutines.launch
import ui.base.binding.BaseViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** The hotspot scene's (15) run page: turns the hotspot on through [WifiApViewModel.startOp] under the scene's animation. */
class WifiApFragment : LottieFragment() {

    var resultCallback: ValueConsumer<Boolean>? = null

    /**
     * The first read needs the fragment attached, because it calls requireActivity.
     */
    val apViewModel: WifiApViewModel by lazy { ViewModelProvider(requireActivity()).get(WifiApViewModel::class.java) }

    /**
     * Valid only while the fragment's view exists.
     */
    val binding: ScenesFragmentWifiApBinding get() = mBinding as ScenesFragmentWifiApBinding

    /** Opens the system page that lets the app change system settings; its answer goes to [ApResultCallback]. */
    private lateinit var settingsLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult must run before the fragment is started, so the launcher is
        // made here. The cast only fits ApResultCallback to the launcher's callback type.
        @Suppress("UNCHECKED_CAST")
        settingsLauncher = registerForActivityResult(StartActivityForResult(), ApResultCallback(apViewModel) as ActivityResultCallback<ActivityResult>)
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_wifi_ap

    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initView() {
        (mModel as ScenesViewModel).adLoaded.observe(this, ConfirmDialog(this))
    }

    override fun initObserver() {
        super.initObserver()
        // The hotspot name shows only for a Success state; any other state, or a null ssid, clears
        // the text.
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
            // Whatever Boolean reaches this continuation, it only plays the final animation.
            val done = Continuation<Boolean>(EmptyCoroutineContext) {
                (mModel as ScenesViewModel).playOnce(binding.animationView, state)
            }
            // Without the write-settings right, the hotspot is never touched and the animation
            // finishes at once.
            if (awaitWriteSettings()) enableApCoroutine(done) else done.resume(false)
        }
    }

    /** The hotspot changes system settings: without that right, asks ([WifiApSettingDialog]), opens the settings page
     *  ([AdManager]) and waits for its answer ([PermissionObserver]); false when refused. */
    private suspend fun awaitWriteSettings(): Boolean {
        // With the right already granted, no dialog is shown.
        if (Settings.System.canWrite(requireContext())) return true
        // Only the dialog's first mapped answer counts, and a null answer counts as refusal.
        val confirmed = suspendCoroutine<Boolean> { cont ->
            WifiApSettingDialog().observeWith(childFragmentManager, "").map(IsMinusOneMapper).firstElement()
                .subscribe { cont.resume(it == true) }
        }
        // A refusal returns before the settings page is opened.
        if (!confirmed) return false
        return suspendCoroutine { cont ->
            lateinit var observer: Observer<Any?>
            // The observer is declared before it is assigned so that its own callback can remove
            // it.
            @Suppress("UNCHECKED_CAST")
            observer = PermissionObserver<Any>(this, Continuation(cont.context) { result ->
                apViewModel.adLoaded.removeObserver(observer)
                // The observer is removed before resuming, because a continuation may resume only
                // once and a later adLoaded value would otherwise throw.
                cont.resumeWith(result)
            }) as Observer<Any?>
            // The observer is attached before the settings page opens.
            apViewModel.adLoaded.observe(this, observer)
            AdManager(requireActivity().application, settingsLauncher).run()
        }
    }

    override fun showPreview(state: ValueConsumer<Boolean>) {
        (mModel as ScenesViewModel).playAnimation(binding.animationView, state)
    }

    /**
     * When no resultCallback is set, the loading flag is dropped.
     */
    override fun notifyLoading(isLoading: Boolean) {
        resultCallback?.accept(isLoading)
    }

    /**
     * Gives Java callers the shared hotspot model. The first call creates it, so the fragment must
     * be attached.
     */
    companion object {
        @JvmStatic
        fun modelOf(fragment: WifiApFragment): WifiApViewModel = fragment.apViewModel
    }
}
