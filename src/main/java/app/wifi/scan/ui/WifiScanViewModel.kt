/*
 * Bridges a Wi-Fi scan screen to system state. handleWifiState maps a SceneStatus type code to an
 * action such as connecting, showing a dialog, rescanning, retrying or opening a location screen,
 * and hands any code it does not handle to ScenesManager. startScan checks the permission,
 * location and Wi-Fi flags, then either runs a scan off the main thread or publishes a status-only
 * result. publishResults turns those flags and a scan list into one list posted to scanResults,
 * which observers read. requestScan settles permission first and only then enables Wi-Fi and calls
 * startScan.
 */
package app.wifi.scan.ui

import android.content.pm.PackageManager
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.storage.util.AppContext
import app.progress.toast.showToast
import ui.base.binding.BaseViewModel
import app.util3.LocationUtils
import app.util3.WifiUtils
import app.util3.launch
import app.core.scenes.permission.PermissionResultConsumer
import app.wifi.notify.DebugLog as ScanLog
import app.network.repository.impl.StartScanCoroutine
import app.model.SceneStatus
import android.util.Log
import com.app.data.wifi.model.WifiController
import app.network.receiver.WifiInfo2 as WifiInfo
import com.app.lib.callback.LoadCallback
import com.app.lib.content.core.event.LoadEvent
import com.app.lib.content.core.loader.ContainerLoader
import app.storage.util.PrefsStore
import com.app.module.wifi.connect.ConnectCallback
import com.app.module.wifi.connect.DialogConfirmAction
import com.app.module.wifi.connect.DialogResultAction
import app.ui.dialog.actions.OnClickAction
import com.app.module.wifi.connect.WifiConnectHelper
import app.wifi.data.WifiRepository
import app.wifi.notify.DebugLog
import app.wifi.password.dialog.WifiDialogFragment
import com.app.service.connect.WifiConnector
import com.codec.builder.internal.BuilderDecoder
import com.codec.text.internal.impl.StringDecoder
import com.common.lib.stats.AppConfig
import core.kits.common.data.stat.StatReporter as EventTracker
import com.vellafen.sceneslib.manager.network.WifiState
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData
import oO00o0.oOO0OO00.oO0oOO0O
import java.util.ArrayList

/**
 * Owns the two LiveData streams the screen observes; every write in this class uses postValue, so
 * values may come from background coroutines.
 */
class WifiScanViewModel(val wifiRepo: WifiRepository) : BaseViewModel() {
    companion object {
        const val sDefaultFlag = 0

        init {
            // Runs once when the class is initialized; the returned value is discarded.
            oO0oOO0O.oooooooo(byteArrayOf(), 59)
        }
    }

    // 返回 Wi‑Fi 搜索结果列表
    val scanResults = MutableLiveData<List<Any>>()
    // 返回当前是否正在扫描
    val scanning = MutableLiveData<Boolean>()


    // 处理Wi‑Fi状态变化
    fun handleWifiState(
        activity: FragmentActivity,//页面实体
        sceneStatus: SceneStatus,//Wi‑Fi场景状态
        wifiInfo: WifiInfo? = null//Wi‑Fi信息对象
    ): Boolean {
        // 埋点统计
        when (sceneStatus.type) {
            // Only codes 1005 to 1007 report an event here, and reporting happens before handling,
            // so the event is sent even when the branch below only shows a toast.
            1005 -> EventTracker.onEvent(oO0oOO0O.oooooooo(byteArrayOf(), 150))
            1006 -> EventTracker.onEvent(oO0oOO0O.oooooooo(byteArrayOf(), 168))
            1007 -> EventTracker.onEvent(oO0oOO0O.oooooooo(byteArrayOf(), 96))
        }

        // Every listed code yields true and only the else branch yields false, which later
        // triggers openScene; for example, type 1010 gives false, is logged, and opens scene 1010.
        val handled = when (sceneStatus.type) {

            1005 -> {
                // A connect needs a target: with no wifiInfo only a toast is shown, yet the code
                // still counts as handled.
                if (wifiInfo == null) {
                    // 未找到Wi‑Fi信息时提示
                    showToast(StringDecoder.decode(byteArrayOf(), 27))
                } else {
                    WifiConnector.connect(
                        activity,
                        oO0oOO0O.oooooooo(byteArrayOf(), 172),
                        ConnectCallback(wifiInfo)
                    )
                }
                true
            }

            1006 -> {
                // 定义处理完成后的回调
                val callback: (WifiInfo) -> Unit = { _ ->
                    launch(this) {
                        startScan()
                    }
                }
                if (wifiInfo == null) {
                    // 未找到Wi‑Fi信息时提示
                    showToast(oO0oOO0O.oooooooo(byteArrayOf(), 59))
                } else {
                    // The message is built from a fixed prefix plus wifiInfo.name, then finished
                    // by BuilderDecoder.decodeAppend before it is set on the dialog.
                    val dialog = WifiDialogFragment()
                    dialog.titleText = StringDecoder.decode(byteArrayOf(), 149)
                    val builder = StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 31)).append(wifiInfo.name)
                    val msg = BuilderDecoder.decodeAppend(byteArrayOf(), 5, builder)
                    dialog.messageText = msg

                    // 设置对话框确认按钮点击事件
                    dialog.setConfirm(DialogConfirmAction)

                    // 设置对话框取消按钮点击事件
                    dialog.setCancel(
                        StringDecoder.decode(byteArrayOf(), 134),
                        OnClickAction(callback, wifiInfo)
                    )

                    // 显示对话框至FragmentManager
                    val fragmentManager = activity.supportFragmentManager
                    // The dialog is shown through observeWith on the activity's fragment manager,
                    // and its result stream is consumed by DialogResultAction.
                    dialog.observeWith(fragmentManager, oO0oOO0O.oooooooo(byteArrayOf(), 170))
                        .subscribeBy(onNext = DialogResultAction)
                }
                true
            }

            1007 -> {
                DebugLog.log(
                    oO0oOO0O.oooooooo(byteArrayOf(), 240),
                    oO0oOO0O.oooooooo(byteArrayOf(), 255)
                )
                // The rescan is fire-and-forget; this branch returns true before the scan
                // finishes.
                launch(this) {
                    startScan()
                }
                true
            }

            1008 -> {
                // wifiInfo may be null here; it is passed unchanged to retryConnect.
                WifiConnectHelper.retryConnect(activity, wifiInfo)
                true
            }

            1009 -> {
                LocationUtils.startPackageActivity()
                true
            }

            else -> {
                false
            }
        }

        // 记录处理结果
        DebugLog.log(
            oO0oOO0O.oooooooo(byteArrayOf(), 130),
            oO0oOO0O.oooooooo(byteArrayOf(), 223) + handled
        )

        //如果未处理则跳转到下一场景
        if (handled == false) {
            // Unhandled codes go to the scene manager with the same type, so the return value
            // tells callers whether this view model acted itself.
            ScenesManager.instance.openScene(activity, sceneStatus.type)
        }
        return handled
    }

    /** A header menu entry clicked: handled as its Wi-Fi state, else its scene opens. */
    fun handleItemClick(activity: FragmentActivity, item: SceneStatus) = handleWifiState(activity, item)

    /**
     * Scanning needs all three flags to be true. If any is false, publishResults(null) posts a
     * single status marker and scanning is set to false; with all true, the scan runs in a
     * coroutine and this method returns at once.
     */
    fun startScan() {
        // 检查扫描是否可开始的标识
        val scanable = LocationUtils.isPermissionGranted
                && LocationUtils.isLocationEnabled
                && WifiUtils.isWifiEnabled2()

        // 开始扫描前的日志记录
        DebugLog.log(
            StringDecoder.decode(byteArrayOf(), 115),
            StringDecoder.decode(byteArrayOf(), 189) + scanable
        )

        // 如果可以扫描
        if (scanable) {
            // 请求扫描结果
            launch(this) {
                // Suspends until the IO-dispatched scan returns; the Boolean is only logged, and
                // no results are posted from here.
                val result = withScanResult()
                DebugLog.log(
                    oO0oOO0O.oooooooo(byteArrayOf(), 5),
                    oO0oOO0O.oooooooo(byteArrayOf(), 137) + result
                )

                // 如果无法扫描，重置扫描状态
                if (!scanable) {
                    this@WifiScanViewModel.scanning.postValue(false)
                }
            }
            // Returning here skips the fallback publish below, so scanResults is not replaced
            // while a scan runs.
            return
        }

        // 不可扫描，发布空结果
        publishResults(null)
        this.scanning.postValue(false)
    }

    /**
     * Logs first, then moves the scan call onto Dispatchers.IO so the calling coroutine's thread
     * is not held while it waits.
     */
    private suspend fun withScanResult(): Boolean {
        ScanLog.log(
            StringDecoder.decode(byteArrayOf(), 203),
            oO0oOO0O.oooooooo(byteArrayOf(), 171)
        )

        // 挂起等待扫描结果并返回
        return withContext(Dispatchers.IO) { StartScanCoroutine().startScan() }
    }

    /**
     * Checks run in order and the first failing one wins, so the list holds either exactly one
     * status marker or the networks themselves. For example, permission granted but location off
     * posts [TYPE_LOCATION_DISABLE] even when validWifis has entries, and all flags on with null
     * or empty input posts [TYPE_SCAN_EMPTY].
     */
    fun publishResults(validWifis: List<WifiInfo>?) {
        val results: MutableList<Any> = ArrayList()

        //位置和权限判断
        when {
            // 缺少位置权限
            !LocationUtils.isPermissionGranted ->
                results.add(WifiState.TYPE_LOCATION_PERMISSION)

            // 位置服务未打开
            !LocationUtils.isLocationEnabled ->
                results.add(WifiState.TYPE_LOCATION_DISABLE)

            // Wi‑Fi开关关闭
            !WifiUtils.isWifiEnabled2() ->
                results.add(WifiState.TYPE_WIFI_DISABLED)

            //wifi列表为空
            validWifis == null || validWifis.isEmpty() ->
                results.add(WifiState.TYPE_SCAN_EMPTY)

            else ->
                results.addAll(validWifis)
        }

        // 发布Wi‑Fi搜索结果
        scanResults.postValue(results)
    }

    // 将内容加载到指定容器中
    fun loadContent(activity: FragmentActivity, key: String, container: ViewGroup) {
        // Load events from the shared ContainerLoader go to StateMessageConsumer, which only
        // reports statistics and does not touch this view model's state.
        ContainerLoader.getInstance().load(key, container, activity, StateMessageConsumer)
    }

    object StateMessageConsumer : LoadCallback {
        // 按加载状态就地解码事件名并上报
        override fun accept(event: Any?) {
            // The cast throws for a null or non-LoadEvent argument. Only state ordinals 3 and 4
            // lead to a report; every other state is ignored.
            val ordinal = (event as LoadEvent).state.ordinal
            var i = 12
            if (ordinal != 3) {
                if (ordinal == 4) {
                    val bytes = byteArrayOf()
                    // The array is rebuilt in place from the end: each byte is XORed with the one
                    // before it, then the first byte with a fixed constant, and the result is read
                    // as UTF-8.
                    while (i >= 1 && bytes.isNotEmpty()) {
                        val prev = i - 1
                        bytes[i] = (bytes[i].toInt() xor bytes[prev].toInt()).toByte()
                        i = prev
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 40).toByte()
                    EventTracker.onEvent(String(bytes, Charsets.UTF_8))
                }
            } else {
                // Same in-place rebuild as the ordinal 4 branch, starting one index lower and
                // using a different constant for the first byte.
                val bytes = byteArrayOf()
                var j = 11
                while (j >= 1 && bytes.isNotEmpty()) {
                    val prev = j - 1
                    bytes[j] = (bytes[j].toInt() xor bytes[prev].toInt()).toByte()
                    j = prev
                }
                if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 251).toByte()
                EventTracker.onEvent(String(bytes, Charsets.UTF_8))
            }
        }
    }

    /**
     * 请求扫描
     */
    fun requestScan(activity: FragmentActivity) {
        // The log entry and request event are sent on every call, before any permission result is
        // known.
        DebugLog.log(
            StringDecoder.decode(byteArrayOf(), 155),
            StringDecoder.decode(byteArrayOf(), 43)
        )
        EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 106))

        // Runs only on a grant: it opens Wi-Fi settings, enables Wi-Fi and then scans. A denial
        // does nothing, so scanResults keeps its previous value.
        val callback: (Boolean) -> Unit = { isGranted ->
            if (isGranted) {
                EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 175))
                val controller = WifiController.getInstance()
                controller.openWifiSettings()
                controller.enableWifi()
                startScan()
            }
        }

        // 先检查是否处于白名单中
        if (AppConfig.isLocationWhiteList()
            && PrefsStore.getBoolean2(StringDecoder.decode(byteArrayOf(), 198), false)
        ) {
            // The allow-list path needs both AppConfig and the stored flag to be true; it skips
            // the runtime check and acts as if permission were granted.
            callback.invoke(true)
        } else if (ContextCompat.checkSelfPermission(
                AppContext.context, StringDecoder.decode(byteArrayOf(), 126)
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // 已授权
            callback.invoke(true)
        } else {
            // 未授权时申请权限
            val rxPermissions = RxPermissions(activity)
            Log.d(oO0oOO0O.oooooooo(byteArrayOf(), 158), activity.toString())
            val permissions = arrayOf<String>()
            // The grant result arrives later through PermissionResultConsumer, which receives both
            // the callback and the activity.
            rxPermissions.request(*permissions)
                .subscribe(PermissionResultConsumer(callback, activity))
        }
    }

}
