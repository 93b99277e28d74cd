/*
 * Runs a network speed-test scene. bindAnimation resets the Lottie view, builds a group of three
 * tasks bound to NetworkTestViewModel and passes it to the activity-scoped ScenesViewModel's
 * runTask. Its callback plays the closing animation and clears isTesting once progress reaches the
 * last task. Meanwhile, observers show the connected network's name and turn each received byte
 * count into speed text and an animation position. notifyLoading later writes the last speed and
 * delay values into the scene data and passes the outcome to resultCallback.
 */
package app.network.test

import app.util2.hiddenColor
import android.graphics.Color
import android.view.View

import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.LottieFragment

import app.analytics.gate.HookDispatcher as EventReporter
import app.progress.toast.ToastUtils as MessageHelper
import ui.base.binding.BaseViewModel
import app.ad.functional.ValueConsumer as ResultConsumer
import app.ad.functional.TripleConsumer
import app.crash.report.FragmentLoader as FragmentHelper
import app.core.scenes.R
import app.core.scenes.databinding.ScenesFragmentNetworkTestBinding
import app.wifi.notify.DebugLog as SceneLog
import app.network.receiver.NetworkManagerProvider as NetworkManager
import app.model.Bundle2 as TaskGroup
import app.model.Action as TaskItem
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.ui.task.TaskFragment
import app.util3.SpanUtils as SpanUtil
import app.lib.base.common.util.format.SizeFormatter as SpeedFormatter
import app.support.crypto.text.StringDecoder

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import oO00o0.oOO0OO00.oO0oOO0O

class NetworkTestFragment : LottieFragment() {

    companion object {
        init {
            // Runs the string decoder once when the class is loaded; the result is not kept.
            oO0oOO0O.oooooooo(byteArrayOf(), 50)
        }

        /**
         * The cast throws if mBinding is null or is another binding type.
         */
        fun requireBinding(fragment: NetworkTestFragment) = fragment.mBinding as ScenesFragmentNetworkTestBinding
    }

    /**
     * Invoked only at the end of notifyLoading; while it is null, nothing is told the outcome.
     */
    var resultCallback: ResultConsumer<Boolean>? = null

    // Same lookup as ViewModelProvider.get(): reuse the stored instance or create and store a new one.
    val networkViewModel: NetworkTestViewModel by lazy {
        // The owner is this fragment, unlike the activity-owned ScenesViewModel below, so speed
        // and delay data belong to this fragment instance.
        ViewModelProvider(this, ViewModelFactory()).get(NetworkTestViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_network_test
    }

    override fun getViewModel(): BaseViewModel {
        // Activity scope lets fragments of the same activity share this ScenesViewModel and its
        // scene data.
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        // Asks the network manager to refresh; the connectionChange observer in initObserver
        // displays what it publishes.
        NetworkManager.get().refresh()
    }

    override fun initObserver() {
        super.initObserver()

        // Tied to the view lifecycle so updates stop with the view; a null ConnectInfo clears the
        // name.
        NetworkManager.get().connectionChange.observe(viewLifecycleOwner, Observer<ConnectInfo?> { info ->
            val tvNetworkName = (mBinding as ScenesFragmentNetworkTestBinding).tvNetworkName
            tvNetworkName.text = info?.name ?: ""
        })

        networkViewModel.speedData.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Only code 0 updates the views; any other code just shows a toast.
                if (it.code == 0) {
                    // A null value counts as 0 bytes, which gives scale 0 and frame 33.
                    val downloadBytes = (it.value as Long?) ?: 0L
                    val downloadBytesStr: String = SpeedFormatter.formatNumber(downloadBytes)
                    val singleUnit: String = SpeedFormatter.formatUnit(downloadBytes)
                    val speed =
                        "$downloadBytesStr$singleUnit${StringDecoder.decode(byteArrayOf(), 248)}"
                    (mBinding as ScenesFragmentNetworkTestBinding).tvSpeed.text = speed
                    (mBinding as ScenesFragmentNetworkTestBinding).tvStatus.text =
                        StringDecoder.decode(byteArrayOf(), 202)
                    // Up to 25 MB maps onto animation frames 33..52 of 69.
                    val scale = when {
                        // Example: 13107200 bytes is 12.5 MB, giving scale 0.5, frame 33 + 0.5 *
                        // 19 = 42.5 and Lottie progress 42.5 / 69 ≈ 0.616; anything above 25 MB is
                        // pinned at frame 52.
                        downloadBytes <= 1024 * 1024 * 25 -> {
                            (downloadBytes * 1.0f) / (1024 * 1024 * 25)
                        }
                        else -> {
                            1.0f
                        }
                    }
                    // A frame number, divided by 69 below because bindAnimation sets the frame
                    // range to 0..69 and Lottie progress is a 0..1 fraction of that range.
                    val progress = 33 + scale * (52 - 33)
                    SceneLog.log(
                        StringDecoder.decode(byteArrayOf(), 235),
                        oO0oOO0O.oooooooo(byteArrayOf(), 211) + progress +
                            oO0oOO0O.oooooooo(byteArrayOf(), 0) + progress / 69
                    )
                    (mBinding as ScenesFragmentNetworkTestBinding).lottieView.progress = progress / 69
                } else {
                    // Leaves the speed, status and animation views as they were.
                    MessageHelper.show(oO0oOO0O.oooooooo(byteArrayOf(), 171))
                }
            }
        })
    }

    override fun initView() {
        val subTitles = SpanUtil.highlightMatches(
            oO0oOO0O.oooooooo(byteArrayOf(), 161), arrayOf(oO0oOO0O.oooooooo(byteArrayOf(), 65)),
            hiddenColor(StringDecoder.decode(byteArrayOf(), 207), Color.BLACK) // hidden colour
        )
        (mBinding as ScenesFragmentNetworkTestBinding).tvStatus.text = StringDecoder.decode(byteArrayOf(), 77)
        (mBinding as ScenesFragmentNetworkTestBinding).headerLayout.tvSubtitle.text = subTitles
        (mModel as ScenesViewModel).adLoaded.observe(this, BindingVisibilityObserver<Boolean>(this))
        (mBinding as ScenesFragmentNetworkTestBinding).toolbarLayout.toolbarContainer.let {
            it.setBackgroundResource(android.R.color.transparent)
        }
        (mBinding as ScenesFragmentNetworkTestBinding).toolbarLayout.toolbar.let {
            it.title = (mModel as ScenesViewModel).getSceneData().label
            it.navigationIcon = null
        }
    }

    /**
     * Loading the animation is left to the shared view model, which reports the result through
     * consumer.
     */
    override fun renderState(consumer: ResultConsumer<Boolean>) {
        (mModel as ScenesViewModel).loadAnimation((mBinding as ScenesFragmentNetworkTestBinding).lottieView, consumer)
    }

    override fun showPreview(consumer: ResultConsumer<Boolean>) {
        // No preview work is done, so success is reported at once.
        consumer.accept(true)
    }

    override fun bindAnimation(consumer: ResultConsumer<Boolean>) {
        (mBinding as ScenesFragmentNetworkTestBinding).lottieView.run {
            // Stops any running playback and fixes the range to 0..69, the range the speed
            // observer's frame / 69 values assume.
            cancelAnimation()
            setMinAndMaxFrame(0, 69)
        }
        val viewModel = networkViewModel
        val lifecycleOwner = viewLifecycleOwner
        // Resets progress to 0 before any task runs.
        viewModel.progressData.setValue(0.0f)
        val taskList = ArrayList<TaskItem>()
        // Each TaskItem wraps a callable over the view model; runTask receives them in list order.
        taskList.add(TaskItem(oO0oOO0O.oooooooo(byteArrayOf(), 7), TaskDataProgressLambda(viewModel)::invoke))
        taskList.add(
            TaskItem(
                StringDecoder.decode(byteArrayOf(), 236),
                GetTaskDataAction(viewModel, lifecycleOwner)::invoke
            )
        )
        taskList.add(TaskItem(oO0oOO0O.oooooooo(byteArrayOf(), 225), ProgressCompleteLambda(viewModel)::invoke))
        // Only runTask below consumes this group.
        val speedTestDesc = TaskGroup(oO0oOO0O.oooooooo(byteArrayOf(), 27), "", taskList)
        // Reports that the test has started.
        EventReporter.report(StringDecoder.decode(byteArrayOf(), 232))
        // Stays true until the completion branch of the runTask callback; onDestroyView reads it.
        networkViewModel.isTesting = true
        (mBinding as ScenesFragmentNetworkTestBinding).taskLayout.visibility = View.VISIBLE
        // task_layout is made visible just before the TaskFragment is placed in it.
        FragmentHelper.showFragment(childFragmentManager, TaskFragment(), R.id.task_layout, "")
        (mModel as ScenesViewModel).runTask(speedTestDesc, object : TripleConsumer<Int?, Int?, Boolean> {
            override fun acceptTriple(totalTask: Int?, progress: Int?, isChecked: Boolean) {
                SceneLog.log(
                    oO0oOO0O.oooooooo(byteArrayOf(), 28),
                    StringDecoder.decode(byteArrayOf(), 85) + totalTask +
                        oO0oOO0O.oooooooo(byteArrayOf(), 198) + progress +
                        oO0oOO0O.oooooooo(byteArrayOf(), 5) + isChecked
                )
                // Both counts are nullable, and !! throws if either is null. With three tasks,
                // completion fires when progress is 2; every later call with progress at or above
                // that repeats the block.
                if (progress!! >= totalTask!! - 1) {
                    (mModel as ScenesViewModel).playAnimation(
                        (mBinding as ScenesFragmentNetworkTestBinding).lottieView,
                        consumer
                    )
                    networkViewModel.isTesting = false
                    // consumer is also handed to playAnimation, so it can receive results from
                    // both calls.
                    consumer.accept(true)
                }
            }
        })
    }

    override fun onDestroyView() {
        // The event is sent only when the view goes away before the test has finished.
        if (networkViewModel.isTesting) {
            EventReporter.report(oO0oOO0O.oooooooo(byteArrayOf(), 195))
        }
        super.onDestroyView()
    }

    override fun notifyLoading(success: Boolean) {
        // Uses the last speed value emitted; with none, this is 0 bytes.
        val downloadBytes = (networkViewModel.speedData.value?.value as Long?) ?: 0L
        val downloadBytesStr: String = SpeedFormatter.formatNumber(downloadBytes)
        val singleUnit: String = SpeedFormatter.formatUnit(downloadBytes)
        (mModel as ScenesViewModel).getSceneData().addTitle(
            downloadBytesStr + singleUnit + StringDecoder.decode(byteArrayOf(), 190)
        )
        (mModel as ScenesViewModel).getSceneData().addContent(
            StringDecoder.decode(
                byteArrayOf(),
                223
            ) + (when {
                // The tiers use strict bounds of 50 KB, 300 KB, 1 MB and 10 MB. For example,
                // 204800 bytes (200 KB) falls in the second tier, 5 MB in the fourth, and exactly
                // 10 MB in the last.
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
        (mModel as ScenesViewModel).getSceneData().addTitle(downloadBytes.toString())
        (mModel as ScenesViewModel).getSceneData()
            .addContent(networkViewModel.delayData.value.toString())
        // Called only after the scene data has been filled, so the receiver can read it.
        resultCallback?.accept(success)
    }
}
