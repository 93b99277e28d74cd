package app.network.test

import android.graphics.Color
import android.view.View

import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.LottieFragment

import app.analytics.tracker.event.stat.EventReporter
import app.core.base.message.MessageHelper
import ui.base.binding.BaseViewModel
import app.core.common.callback.ResultConsumer
import app.core.common.callback.TripleCallback
import app.core.helper.fragment.FragmentHelper
import app.core.scenes.R
import app.core.scenes.databinding.ScenesFragmentNetworkTestBinding
import app.core.scenes.log.SceneLog
import app.core.scenes.manager.network.NetworkManager
import app.core.scenes.model.TaskGroup
import app.core.scenes.model.TaskItem
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.ui.task.TaskFragment
import app.lib.common.util.view.text.SpanUtil
import app.lib.common.util.view.text.SpeedFormatter
import app.support.crypto.text.StringDecoder

import oO00o0.oO0OOO0o.oOOo000o
import oO00o0.oO0OOO0o.oo0OOoO
import oO00o0.oOO0OO00.oO0oOO0O

class NetworkTestFragment : LottieFragment() {

    companion object {
        init {
            // Runs the string decoder once when the class is loaded; the result is not kept.
            oO0oOO0O.oooooooo(byteArrayOf(), 50)
        }
    }

    var resultCallback: ResultConsumer<Boolean>? = null

    // Same lookup as ViewModelProvider.get(): reuse the stored instance or create and store a new one.
    val networkViewModel: NetworkTestViewModel by lazy {
        val factory = NetworkTestViewModelFactory()
        val viewModelStore = viewModelStore
        val canonicalName = NetworkTestViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName
        var viewModel = viewModelStore.oO0oOO0O[key]
        if (NetworkTestViewModel::class.java.isInstance(viewModel)) {
            (factory as Any as? oo0OOoO.o0oooOo0_2)?.oOoo0OoO(viewModel)
        } else {
            val keyedFactory = factory as Any as? oo0OOoO.o0OOOo
            viewModel = if (keyedFactory != null) {
                keyedFactory.o0OOOo(key, NetworkTestViewModel::class.java)
            } else {
                factory.oO0oOO0O(NetworkTestViewModel::class.java)
            }
            viewModelStore.oO0oOO0O.put(key, viewModel)?.o0oooOo0()
        }
        viewModel as NetworkTestViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_network_test
    }

    override fun getViewModel(): BaseViewModel {
        val factory = ScenesViewModelFactory()
        val viewModelStore = requireActivity().viewModelStore
        val canonicalName = ScenesViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName
        var viewModel = viewModelStore.oO0oOO0O[key]
        if (ScenesViewModel::class.java.isInstance(viewModel)) {
            (factory as Any as? oo0OOoO.o0oooOo0_2)?.oOoo0OoO(viewModel)
        } else {
            val keyedFactory = factory as Any as? oo0OOoO.o0OOOo
            viewModel = if (keyedFactory != null) {
                keyedFactory.o0OOOo(key, ScenesViewModel::class.java)
            } else {
                factory.oO0oOO0O(ScenesViewModel::class.java)
            }
            viewModelStore.oO0oOO0O.put(key, viewModel)?.o0oooOo0()
        }
        return viewModel as ScenesViewModel
    }

    override fun initData() {
        super.initData()
        NetworkManager.getInstance().updateConnectInfo()
    }

    override fun initObserver() {
        super.initObserver()

        NetworkManager.getInstance().connectInfoData.oooO0O0o(viewLifecycleOwner, oOOo000o<ConnectInfo?> { info ->
            val tvNetworkName = (mBinding as ScenesFragmentNetworkTestBinding).tvNetworkName
            tvNetworkName.text = info?.name ?: ""
        })

        networkViewModel.speedData.oooO0O0o(viewLifecycleOwner, oOOo000o {
            it?.let {
                if (it.code == 0) {
                    val downloadBytes = (it.data as Long?) ?: 0L
                    val downloadBytesStr: String = SpeedFormatter.formatValue(downloadBytes)
                    val singleUnit: String = SpeedFormatter.formatUnit(downloadBytes)
                    val speed =
                        "$downloadBytesStr$singleUnit${StringDecoder.decode(byteArrayOf(), 248)}"
                    (mBinding as ScenesFragmentNetworkTestBinding).tvSpeed.text = speed
                    (mBinding as ScenesFragmentNetworkTestBinding).tvStatus.text =
                        StringDecoder.decode(byteArrayOf(), 202)
                    // Up to 25 MB maps onto animation frames 33..52 of 69.
                    val scale = when {
                        downloadBytes <= 1024 * 1024 * 25 -> {
                            (downloadBytes * 1.0f) / (1024 * 1024 * 25)
                        }
                        else -> {
                            1.0f
                        }
                    }
                    val progress = 33 + scale * (52 - 33)
                    SceneLog.log(
                        StringDecoder.decode(byteArrayOf(), 235),
                        oO0oOO0O.oooooooo(byteArrayOf(), 211) + progress +
                            oO0oOO0O.oooooooo(byteArrayOf(), 0) + progress / 69
                    )
                    (mBinding as ScenesFragmentNetworkTestBinding).lottieView.progress = progress / 69
                } else {
                    MessageHelper.show(oO0oOO0O.oooooooo(byteArrayOf(), 171))
                }
            }
        })
    }

    override fun initView() {
        val subTitles = SpanUtil.highlight(
            oO0oOO0O.oooooooo(byteArrayOf(), 161), arrayOf(oO0oOO0O.oooooooo(byteArrayOf(), 65)),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 207))
        )
        (mBinding as ScenesFragmentNetworkTestBinding).tvStatus.text = StringDecoder.decode(byteArrayOf(), 77)
        (mBinding as ScenesFragmentNetworkTestBinding).headerLayout.tvSubtitle.text = subTitles
        (mModel as ScenesViewModel).eventData.oooO0O0o(this, SceneEventObserver(this))
        (mBinding as ScenesFragmentNetworkTestBinding).toolbarLayout.toolbarContainer.let {
            it.setBackgroundResource(android.R.color.transparent)
        }
        (mBinding as ScenesFragmentNetworkTestBinding).toolbarLayout.toolbar.let {
            it.title = (mModel as ScenesViewModel).entity.title
            it.navigationIcon = null
        }
    }

    override fun playStartAnimation(consumer: ResultConsumer<Boolean>) {
        (mModel as ScenesViewModel).playStartAnim((mBinding as ScenesFragmentNetworkTestBinding).lottieView, consumer)
    }

    override fun onPrepare(consumer: ResultConsumer<Boolean>) {
        consumer.accept(true)
    }

    override fun startTask(consumer: ResultConsumer<Boolean>) {
        (mBinding as ScenesFragmentNetworkTestBinding).lottieView.run {
            ooOOoOo()
            o0o0OoO0.oO0OOO0o(0, 69)
        }
        val viewModel = networkViewModel
        val lifecycleOwner = viewLifecycleOwner
        viewModel.progressData.oO0O0oO(0.0f)
        val taskList = ArrayList<TaskItem>()
        taskList.add(TaskItem(oO0oOO0O.oooooooo(byteArrayOf(), 7), NetworkCheckTask(viewModel, null)))
        taskList.add(
            TaskItem(
                StringDecoder.decode(byteArrayOf(), 236),
                SpeedMeasureTask(viewModel, lifecycleOwner, null)
            )
        )
        taskList.add(TaskItem(oO0oOO0O.oooooooo(byteArrayOf(), 225), CompleteTestTask(viewModel, null)))
        val speedTestDesc = TaskGroup(oO0oOO0O.oooooooo(byteArrayOf(), 27), "", taskList)
        EventReporter.report(StringDecoder.decode(byteArrayOf(), 232))
        networkViewModel.isTesting = true
        (mBinding as ScenesFragmentNetworkTestBinding).taskLayout.visibility = View.VISIBLE
        FragmentHelper.loadFragment(childFragmentManager, TaskFragment(), R.id.task_layout, "")
        (mModel as ScenesViewModel).runTasks(speedTestDesc, object : TripleCallback<Int, Int, Boolean> {
            override fun onResult(totalTask: Int, progress: Int, isChecked: Boolean) {
                SceneLog.log(
                    oO0oOO0O.oooooooo(byteArrayOf(), 28),
                    StringDecoder.decode(byteArrayOf(), 85) + totalTask +
                        oO0oOO0O.oooooooo(byteArrayOf(), 198) + progress +
                        oO0oOO0O.oooooooo(byteArrayOf(), 5) + isChecked
                )
                if (progress >= totalTask - 1) {
                    (mModel as ScenesViewModel).playEndAnim(
                        (mBinding as ScenesFragmentNetworkTestBinding).lottieView,
                        consumer
                    )
                    networkViewModel.isTesting = false
                    consumer.accept(true)
                }
            }
        })
    }

    override fun onDestroyView() {
        if (networkViewModel.isTesting) {
            EventReporter.report(oO0oOO0O.oooooooo(byteArrayOf(), 195))
        }
        super.onDestroyView()
    }

    override fun onTaskFinish(success: Boolean) {
        val downloadBytes = (networkViewModel.speedData.ooOOoOo()?.data as Long?) ?: 0L
        val downloadBytesStr: String = SpeedFormatter.formatValue(downloadBytes)
        val singleUnit: String = SpeedFormatter.formatUnit(downloadBytes)
        (mModel as ScenesViewModel).entity.addTitle(
            downloadBytesStr + singleUnit + StringDecoder.decode(byteArrayOf(), 190)
        )
        (mModel as ScenesViewModel).entity.addContent(
            StringDecoder.decode(
                byteArrayOf(),
                223
            ) + (when {
                downloadBytes < 1024 * 50 -> {
                    oO0oOO0O.oooooooo(byteArrayOf(), 94)
                }
                downloadBytes < 1024 * 300 -> {
                    oO0oOO0O.oooooooo(byteArrayOf(), 135)
                }
                downloadBytes < 1024 * 1024 -> {
                    StringDecoder.decode(byteArrayOf(), 91)
                }
                downloadBytes < 1024 * 1024 * 10 -> {
                    oO0oOO0O.oooooooo(byteArrayOf(), 120)
                }
                else -> {
                    StringDecoder.decode(byteArrayOf(), 183)
                }
            }) + StringDecoder.decode(byteArrayOf(), 113)
        )
        (mModel as ScenesViewModel).entity.addTitle(downloadBytes.toString())
        (mModel as ScenesViewModel).entity
            .addContent(networkViewModel.delayData.ooOOoOo().toString())
        resultCallback?.accept(success)
    }
}
