/*
 * Runs a network check screen with a Lottie animation, a status line and a list of found devices.
 * Two activity-scoped view models feed it: when bindAnimation sees wifiInfo with a value, it shows
 * the connection name, starts the loop animation and launches a device scan. Without a value it
 * shows a toast and reports false. Each scanResults emission then replaces the list and refreshes
 * the highlighted device count.
 */
package app.observer

import app.util2.hiddenColor
import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.functional.ValueConsumer
import app.util3.SpanUtils as SpanHelper
import app.crypto.codec.XorBase64Decoder
import app.crypto.text.ArgMap
import app.progress.toast.ToastUtils
import app.scenes.R
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.scenes.databinding.FragmentNetworkCheckBinding
import app.model.StringPair as NetworkDevice
import app.cleanup.junk.detail.adapter.WifiDeviceAdapter as NetworkDeviceBinder
import app.util3.SpanUtils
import app.util3.launch
import ui.base.binding.BaseViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.ui.LottieFragment
import support.codec.StringDecoder

class NetworkCheckFragment : LottieFragment() {

    /**
     * Scoped to the activity, so other screens of that activity asking for this view model class
     * share the same instance; lazy, so requireActivity runs only once the fragment is attached.
     */
    val networkViewModel by lazy {  ViewModelProvider(requireActivity(), NetworkCheckViewModelFactory()).get(NetworkCheckViewModel::class.java) }
    /**
     * Built on first use and reused for every scan update, with NetworkDevice items drawn by the
     * registered binder.
     */
    private val adapter by lazy { MultiTypeAdapter().apply { register(NetworkDevice::class, NetworkDeviceBinder()) } }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 217)
        }

        /**
         * The cast throws if mBinding is null or holds another binding type, so call it only while
         * the view exists.
         */
        fun requireBinding(fragment: NetworkCheckFragment) = fragment.mBinding as FragmentNetworkCheckBinding

        fun bindingOf(fragment: NetworkCheckFragment) = requireBinding(fragment)
    }

    override fun getLayoutId(): Int =
        R.layout.scenes_fragment_network_check

    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initData() {
        super.initData()
    }

    override fun initObserver() {
        super.initObserver()
        // Each emission carries the whole device list; the count is its size, so three devices put
        // "3" in the title, and that digit string is highlighted.
        networkViewModel.scanResults.observe(viewLifecycleOwner) {
            val deviceCount = it.size
            val builder = StringBuilder()
            ArgMap.appendDecodedInt(byteArrayOf(), 87, builder, deviceCount)
            val title = ArgMap.appendDecodedAndBuild(byteArrayOf(), 120, builder)
            requireBinding(this@NetworkCheckFragment).apply {
                // The adapter is set only when this lookup returns null, so later emissions keep
                // the one already attached.
                if (ArgMap.adapterOf(byteArrayOf(), 15, recyclerView) == null) {
                    recyclerView.adapter = adapter
                }

                countText.text = SpanUtils.highlightMatches(
                    title,
                    arrayOf(deviceCount.toString()),
                    hiddenColor(XorBase64Decoder.decode(byteArrayOf(), 108), Color.BLACK) // hidden colour
                )

                // The list is replaced as a whole, so every row is redrawn rather than diffed.
                adapter.items = it
                adapter.notifyDataSetChanged()
                // Moves to the last row so the newest device stays in view.
                recyclerView.scrollToPosition(adapter.itemCount - 1)
            }
        }
    }

    override fun initView() {
        requireBinding(this).apply {
            titleLayout.titleText.text = SpanHelper.highlightMatches(
                StringDecoder.decode(byteArrayOf(), 243),
                arrayOf(StringDecoder.decode(byteArrayOf(), 101)),
                hiddenColor(XorBase64Decoder.decode(byteArrayOf(), 77), Color.BLACK) // hidden colour
            )

            (mModel as ScenesViewModel).adLoaded.observe(this@NetworkCheckFragment, TorchStateObserver(this@NetworkCheckFragment))

            val backView = toolbarLayout.backButton
            backView.setBackgroundResource(android.R.color.transparent)

            toolbarLayout.toolbar.apply {
                title = (mModel as ScenesViewModel).getSceneData().title
                navigationIcon = null
            }

            // Set here before any scan result arrives, since the observer only fills the adapter.
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Both this and showPreview hand the callback to ScenesViewModel with the same animation view,
     * which decides when it fires.
     */
    override fun renderState(callback: ValueConsumer<Boolean>) {
        (mModel as ScenesViewModel).loadAnimation(requireBinding(this).animationView, callback)
    }

    override fun showPreview(callback: ValueConsumer<Boolean>) {
        (mModel as ScenesViewModel).playAnimation(requireBinding(this).animationView, callback)
    }

    /**
     * On success the callback goes to both the loop animation and the scan action. On failure it
     * gets false at once.
     */
    override fun bindAnimation(callback: ValueConsumer<Boolean>) {
        networkViewModel.wifiInfo.observe(viewLifecycleOwner) {
            val connectInfo = it.value
            if (connectInfo != null) {
                val statusText = requireBinding(this).statusText
                statusText.text = ArgMap.builderFor(byteArrayOf(), 185, statusText)
                    .append(StringDecoder.decode(byteArrayOf(), 49)).append(connectInfo.ssid).toString()

                (mModel as ScenesViewModel).playLoopAnimation(requireBinding(this).animationView, callback)

                val viewModel = networkViewModel
                val onScanned = AnimationToggleAction(this, callback)
                // The scan runs in a coroutine tied to the view model, so it can outlive this
                // view.
                launch(viewModel) {
                    viewModel.scanDevices(onScanned)
                }
            } else {
                val tips = it.message
                ToastUtils.show(tips)

                callback.accept(false)
            }
        }
    }

    /**
     * Nothing here assigns it, so notifyLoading drops the result until another class sets it.
     */
    var resultCallback: ValueConsumer<Boolean>? = null

    override fun notifyLoading(result: Boolean) {
        resultCallback?.accept(result)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
