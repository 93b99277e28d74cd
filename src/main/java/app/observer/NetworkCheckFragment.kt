package app.observer

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.functional.ValueConsumer
import app.common.span.SpanHelper
import app.crypto.codec.XorBase64Decoder
import app.crypto.text.ArgMap
import app.progress.toast.ToastUtils
import app.scenes.R
import app.scenes.adloading.ScenesViewModel
import app.scenes.databinding.FragmentNetworkCheckBinding
import app.scenes.entity.NetworkDevice
import app.scenes.ui.binder.NetworkDeviceBinder
import app.util3.SpanUtils
import app.util3.launch
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.ui.LottieFragment
import support.codec.StringDecoder

class NetworkCheckFragment : LottieFragment<FragmentNetworkCheckBinding, ScenesViewModel>() {

    private val networkViewModel by lazy {  ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(NetworkCheckViewModel::class.java) }
    private val adapter by lazy { MultiTypeAdapter().apply { register(NetworkDevice::class, NetworkDeviceBinder()) } }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 217)
        }
    }

    override fun getLayoutId(): Int =
        R.layout.scenes_fragment_network_check

    override val viewModel: ScenesViewModel
        get() = ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initData() {
        super.initData()
    }

    override fun initObserver() {
        super.initObserver()
        networkViewModel.scanResults.observe(viewLifecycleOwner) {
            val deviceCount = it.size
            val builder = StringBuilder()
            ArgMap.appendDecodedInt(byteArrayOf(), 87, builder, deviceCount)
            val title = ArgMap.appendDecodedAndBuild(byteArrayOf(), 120, builder)
            mBinding.apply {
                if (ArgMap.adapterOf(byteArrayOf(), 15, recyclerView) == null) {
                    recyclerView.adapter = adapter
                }

                countText.text = SpanUtils.highlight(
                    title,
                    arrayOf(deviceCount.toString()),
                    Color.parseColor(XorBase64Decoder.decode(byteArrayOf(), 108))
                )

                adapter.items = it
                adapter.notifyDataSetChanged()
                recyclerView.scrollToPosition(adapter.itemCount - 1)
            }
        }
    }

    override fun initView() {
        mBinding.apply {
            titleLayout.titleText.text = SpanHelper.highlight(
                StringDecoder.decode(byteArrayOf(), 243),
                arrayOf(StringDecoder.decode(byteArrayOf(), 101)),
                Color.parseColor(XorBase64Decoder.decode(byteArrayOf(), 77))
            )

            mModel.adLoaded.observe(this@NetworkCheckFragment, AdLoadedObserver(this@NetworkCheckFragment))

            val backView = toolbarLayout.backButton
            backView.setBackgroundResource(android.R.color.transparent)

            toolbarLayout.toolbar.apply {
                title = mModel.getSceneData().title
                navigationIcon = null
            }

            recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun showLoading(callback: ValueConsumer<Boolean>) {
        mModel.loadAnimation(mBinding.animationView, callback)
    }

    override fun hideLoading(callback: ValueConsumer<Boolean>) {
        mModel.playOnce(mBinding.animationView, callback)
    }

    override fun observeConnectState(callback: ValueConsumer<Boolean>) {
        networkViewModel.wifiInfo.observe(viewLifecycleOwner) {
            val connectInfo = it.value
            if (connectInfo != null) {
                val statusText = mBinding.statusText
                statusText.text = ArgMap.builderFor(byteArrayOf(), 185, statusText)
                    .append(StringDecoder.decode(byteArrayOf(), 49)).append(connectInfo.ssid).toString()

                mModel.playLoopAnimation(mBinding.animationView, callback)

                val viewModel = networkViewModel
                val onScanned = AnimationToggleAction(this, callback)
                launch(viewModel) {
                    viewModel.scanDevices(onScanned)
                }
            } else {
                val tips = it.message
                ToastUtils.showError(tips)

                callback.accept(false)
            }
        }
    }

    private var resultCallback: ValueConsumer<Boolean>? = null

    override fun dispatchResult(result: Boolean) {
        resultCallback?.accept(result)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
