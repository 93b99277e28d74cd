/*
 * Shows a pull-to-refresh list of nearby WiFi networks with a status row, and sends taps on them
 * to menus, connection dialogs or settings actions. Data comes from the AdapterUpdateCoroutine
 * singleton: a change to its connect info or network list triggers a rebuild in the
 * activity-scoped WifiScanViewModel. The model's scanResults are then pushed into a
 * MultiTypeAdapter, which picks a row binder by each item's class. onResume resumes and refreshes
 * the singleton. Swiping down starts a new scan and reloads content into containerFrame.
 */
package com.vellafen.module.wifi.ui.wifiList

import android.os.Build
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.progress.context.Resources
import ui.base.binding.BaseBindingFragment
import app.ui.base.BaseClickAdapter as BaseItemBinder
import app.util3.LocationUtils
import app.util3.WifiUtils
import app.util3.launch
import com.app.module.wifi.R
import app.ui.dialog.actions.DialogLauncher
import com.app.module.wifi.databinding.WifiFragmentWifiListBinding
import app.wifi.notify.DebugLog
import app.wifi.connecting.WifiInfoHolderFactory as WifiInfoItemBinder
import app.wifi.connecting.WifiStateAdapter as WifiStateItemBinder
import app.wifi.password.dialog.WifiMenuDialog
import app.wifi.connecting.dialog.ConnectingDialogFragment
import app.wifi.scan.ui.WifiScanViewModel
import app.wifi.scan.ui.WifiViewModelFactory as WifiScanViewModelFactory
import app.wifi.scan.ui.WifiListUpdateLambda
import wifi.list.adapter.AdapterUpdateCoroutine
import app.network.receiver.WifiInfo2
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.network.WifiState
import app.analytics.gate.HookDispatcher as EventReporter
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

@Route(path = "/wifi/fragment/wifi_list")
class WifiListFragment : BaseBindingFragment<WifiFragmentWifiListBinding, WifiScanViewModel>() {

    /**
     * Holds the coroutine that applies the latest scanResults, so a new emission can cancel an
     * unfinished one before starting its own.
     */
    private var dataJob: Job? = null

    var refreshTime: Long = 0

    /**
     * Lazy because the two click listener properties are declared further down: an eager
     * initializer would run before them and read null, while by first access (in the scanResults
     * observer) both are set. WifiInfo2 items go to the info binder and WifiState items to the
     * status binder.
     */
    val sharedModelLazy by lazy {
        val adapter = MultiTypeAdapter()
        // WiFi item点击事件
        val infoBinder = WifiInfoItemBinder()
        infoBinder.onItemClickListener = moreClickListener
        adapter.register(WifiInfo2::class, infoBinder)
        // WiFi状态栏点击事件
        val stateBinder = WifiStateItemBinder()
        stateBinder.onItemClickListener = stateClickListener
        adapter.register(WifiState::class, stateBinder)
        adapter
    }

    override fun getLayoutId() = R.layout.wifi_fragment_wifi_list

    /**
     * Scoped to the activity, so every caller in that activity asking the provider gets this same
     * model with its finishEvent, scanning and scanResults.
     */
    override fun getViewModel(): WifiScanViewModel {
        return ViewModelProvider(requireActivity(), WifiScanViewModelFactory()).get(WifiScanViewModel::class.java)
    }

    override fun initData() {
        val activity = requireActivity()
        // 解码广告位标识
        val bytes = byteArrayOf()
        // Walks from the last byte down to index 1, XORing each byte with its predecessor; going
        // backwards means each predecessor is still in its stored form when it is used.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // The first byte has no predecessor, so it is XORed with a fixed constant instead; the
        // isNotEmpty check keeps an empty array from being indexed.
        if (bytes.isNotEmpty()) bytes[0] = (216.toByte().toInt() xor bytes[0].toInt()).toByte()
        // The decoded text is passed with the activity to loadContent, whose output is placed in
        // containerFrame; pull-to-refresh repeats these same steps.
        mModel.loadContent(activity, String(bytes, Charsets.UTF_8), mBinding.containerFrame)
    }

    /** wifi列表更新监听 */
    override fun initObserver() {
        super.initObserver()
        // Merges two sources into one trigger, so a change to either the connection info or the
        // network list causes the same full rebuild; the value is always true and only the
        // emission matters.
        val disconnectEvent = MediatorLiveData<Boolean>()

        disconnectEvent.addSource(AdapterUpdateCoroutine.instance.connectInfo) {
            disconnectEvent.value = true
        }
        disconnectEvent.addSource(AdapterUpdateCoroutine.instance.wifiList) {
            // A new network list means the scan has finished, so scanning is cleared here, which
            // also stops the swipe spinner through the scanning observer below.
            mModel.scanning.setValue(false)
            disconnectEvent.value = true
        }
        disconnectEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                // 整体刷新列表
                val connectInfo = AdapterUpdateCoroutine.instance.connectInfo.value
                val wifiList = AdapterUpdateCoroutine.instance.wifiList.value
                val model = mModel
                DebugLog.log(
                    o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 187),
                    o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 32)
                )
                // The rebuild runs through the launch helper with the model passed in, calling
                // WifiListUpdateLambda as an extension on that model.
                launch(model) {
                    model.WifiListUpdateLambda(wifiList, connectInfo)
                }
            }
        }
        mModel.scanResults.observe(viewLifecycleOwner) {
            // Drops any job from an earlier emission that has not finished; jobs belong to
            // lifecycleScope, so they also end with the fragment's lifecycle.
            dataJob?.cancel()
            dataJob = lifecycleScope.launch {
                val adapter = sharedModelLazy
                adapter.items = it
                // The adapter is attached only for the first list; later lists reuse it, and
                // notifyDataSetChanged redraws every row because no item diff is computed.
                if (mBinding.wifiRecycler.adapter == null) {
                    mBinding.wifiRecycler.adapter = adapter
                }
                adapter.notifyDataSetChanged()
            }//更新adapter数据集
        }
        // Any scanning emission, true or false, stops the refresh indicator.
        mModel.scanning.observe(viewLifecycleOwner) { state ->
            mBinding.swipeRefresh.isRefreshing = false
        }
    }

    override fun initView() {
        // 半透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Reached only on API 23 and above; the call gets the decor view only when both the
            // window and its decor view are non-null.
            val window = requireActivity().window
            window?.decorView?.let { decorView ->
                o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o00oO0O(byteArrayOf(), 239, decorView, 9216)
            }
        }
        mBinding.toolbarBar.toolbarLayout.setBackgroundResource(R.color.white)
        mBinding.toolbarBar.toolbar.run {
            title = o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 1)
            setTitleTextColor(ResourcesCompat.getColor(Resources, R.color.OpenColorTextBlack, null))
            navigationIcon = Resources.getDrawable(R.drawable.wifi_icon_back_black, null)// 返回图标
            setNavigationOnClickListener {
                // Back navigation does not pop this fragment itself; it sets finishEvent on the
                // shared model for its observers to act on.
                mModel.finishEvent.value = true
            }
        }
        mBinding.wifiRecycler.layoutManager = LinearLayoutManager(context)
        mBinding.swipeRefresh.setColorSchemeResources(R.color.WifiColorGreen)  // 刷新时圆圈颜色
        // 下拉刷新
        mBinding.swipeRefresh.setOnRefreshListener {
            // Pull-to-refresh both starts a new scan and repeats the content loading from
            // initData.
            mModel.startScan()
            val activity = requireActivity()
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (216.toByte().toInt() xor bytes[0].toInt()).toByte()
            mModel.loadContent(activity, String(bytes, Charsets.UTF_8), mBinding.containerFrame)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume: the singleton is resumed, then refreshed, so the observers
        // registered in initObserver receive fresh values.
        AdapterUpdateCoroutine.instance.onResume()
        AdapterUpdateCoroutine.instance.refresh()
    }

    /**
     * Handles taps on WifiInfo2 rows; the cast relies on this listener being set only on the info
     * binder, as in sharedModelLazy. A tap on the more icon opens the menu dialog. Any other tap
     * chooses by state: a connected network opens the menu, a secured one or one with
     * connectionType 1 opens ConnectingDialogFragment, and the rest go to DialogLauncher.
     */
    private val moreClickListener: BaseItemBinder.OnItemClickListener<Any> = object : BaseItemBinder.OnItemClickListener<Any> {
        override fun onItemClick(view: View, position: Int, any: Any) {
            val info: WifiInfo2 = any as WifiInfo2
            if (view.id == R.id.item_wifi_info_more_iv) {
                val tag = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 239)
                val builder = StringBuilder()
                o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.OOo(byteArrayOf(), 190, builder, position)
                DebugLog.log(
                    tag,
                    builder.append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 123)).append(info).toString()
                )
                val wifiMenuDialog = WifiMenuDialog.newInstance(info)
                wifiMenuDialog.show(
                    parentFragmentManager,
                    o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 31)
                )
            } else {
                val tag = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 113)
                val builder = StringBuilder()
                o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.OOo(byteArrayOf(), 158, builder, position)
                DebugLog.log(
                    tag,
                    builder.append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 179))
                        .append(info).toString()
                )
                val activity = requireActivity()
                // An analytics event is sent before any dialog opens, with a different event name
                // for connected and unconnected networks.
                if (info.connected) {
                    EventReporter.onEvent(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 65))
                } else {
                    EventReporter.onEvent(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 106))
                }
                if (info.connected) {
                    // 点击已连接的WiFi
                    val logTag = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 139)
                    val logMessage = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 168)
                    DebugLog.logger.log("$logTag $logMessage")
                    val wifiMenuDialog = WifiMenuDialog.newInstance(info)
                    // observeWith shows the dialog on the activity's fragment manager rather than
                    // the parent fragment manager; subscribeBy with an empty onNext subscribes to
                    // the returned stream and ignores every value it emits.
                    wifiMenuDialog.observeWith(
                        activity.supportFragmentManager,
                        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 97)
                    ).subscribeBy(onNext = { })
                } else if (info.secured || info.connectionType == 1) {
                    DebugLog.log(
                        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 207),
                        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 154)
                    )
                    val password = ""
                    // 输入密码连接
                    val connectingDialog = ConnectingDialogFragment.newInstance(info, password)
                    connectingDialog.observeWith(
                        activity.supportFragmentManager,
                        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 200)
                    ).subscribeBy(onNext = { })
                } else {
                    DebugLog.log(
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 34),
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 123)
                    )
                    DialogLauncher.showDialog(activity, info)
                }
            }
        }
    }
    private val stateClickListener: BaseItemBinder.OnItemClickListener<Any> = object : BaseItemBinder.OnItemClickListener<Any> {
        override fun onItemClick(view: View, position: Int, any: Any) {
            // The cast relies on this listener being set only on the WifiState binder in
            // sharedModelLazy.
            val wifiState: WifiState = any as WifiState
            DebugLog.log(
                o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 87),
                oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 189) + wifiState
            )
            // Chooses by the enum's ordinal position: ordinals 3 and 7, and any ordinal not
            // listed, enable WiFi; 5 opens location settings; 6 asks the model to scan, passing
            // the activity.
            when (wifiState.ordinal) {
                3, 7 -> {
                    WifiUtils.setWifiEnabled2(true)
                }
                5 -> {
                    LocationUtils.openLocationSettings()
                }
                6 -> {
                    mModel.requestScan(requireActivity())
                }
                else -> {
                    WifiUtils.setWifiEnabled2(true)
                }
            }
        }
    }

    companion object {
        /**
         * Runs once, when the companion object is initialized; the call's return value is
         * discarded.
         */
        init {
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 73)
        }
    }
}
