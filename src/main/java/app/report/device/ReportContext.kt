/*
 * Builds the shared parameter map for reports from three sources: build and device fields, a
 * cached device ID, and the current process name. The process name is filtered by keyword unless
 * isZygote is set. buildReportParams adds the device fields first, then the ID and process
 * entries, so those two win on any key clash.
 */
package app.report.device

import android.os.Build
import app.analytics.gate.AppProxy
import app.core.di.AppComponentHolder
import app.base.common.core.util.CachedValue
import app.common.lib.core.util.process.ProcessUtils
import app.bridge.router.env.Environment
import app.crypto.codec.StringDecoder
import app.crypto.codec.XorBase64Decoder
import app.platform.RomChecker
import app.system.props.SystemPropReader
import app.util.strings.XorStringDecoder
import java.util.Locale

/**
 * 上报公共参数管理
 * 统一管理设备信息、进程信息等上下文数据
 */
object ReportContext {

    // 设备ID缓存
    private val cache = CachedValue<String>(30000L)

    // 设备信息（惰性初始化）
    private val deviceInfo by lazy { DeviceInfoCollector() }

    /**
     * 获取设备ID（带缓存）
     */
    fun getDeviceId(): String {
        // A null or empty cached value causes recomputation; the new value and its timestamp are
        // then stored together.
        var deviceId = cache.get()
        if (deviceId.isNullOrEmpty()) {
            // The ID source depends on whether Environment reports enabled; either branch yields a
            // decoded constant.
            deviceId = if (Environment.instance.isEnabled()) {
                StringDecoder.decode(byteArrayOf(), 5)
            } else {
                XorBase64Decoder.xorDecode(byteArrayOf(), 53)
            }
            cache.value = deviceId
            cache.updatedAt = System.currentTimeMillis()
        }
        return deviceId
    }

    /**
     * 获取进程信息
     */
    fun getProcessName(isZygote: Boolean): String {
        // Until the ready flag is exactly true (false or null both fail), an empty name is
        // returned without touching the app component.
        if (AppProxy.readyFlag.value != true) {
            return ""
        }
        val processName = if (AppProxy.initialized) {
            val context = AppComponentHolder.baseAppComponent
            // Lowercased so the keyword matching below compares against a normalized name.
            ProcessUtils.getProcessName(context.application).lowercase(Locale.getDefault())
        } else {
            ""
        }

        // isZygote 为 true 时不过滤
        if (isZygote) {
            return processName
        }

        // 否则仅保留包含指定关键字的进程名
        if (processName.contains(XorStringDecoder.primaryKeyword())
            || processName.contains(
                XorStringDecoder.secondaryKeyword()
            )
        ) {
            return processName
        } else {
            // A name matching neither keyword is reported as an empty string.
            return ""
        }
    }

    /**
     * 构建上报参数
     */
    fun buildReportParams(isZygote: Boolean): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            // Any exception from these steps is caught, so the returned map may hold only the
            // entries added before the failure.
            try {
                // 添加设备信息
                putAll(deviceInfo)

                // 添加设备ID
                put(
                    StringDecoder.decode(byteArrayOf(), 42),
                    getDeviceId()
                )

                // 添加进程信息
                put(
                    StringDecoder.decode(byteArrayOf(), 230),
                    getProcessName(isZygote)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 设备信息收集器
     */
    private object DeviceInfoCollector : () -> Map<String, String> {
        /**
         * Builds a fresh map on each invoke from build constants, a system property, ROM info and
         * the SDK version; a repeated decoded key keeps only the later value.
         */
        override fun invoke(): Map<String, String> {
            return buildMap {
                put(
                    XorBase64Decoder.xorDecode(
                        byteArrayOf(),
                        141
                    ), Build.BRAND
                )
                put(
                    XorBase64Decoder.xorDecode(byteArrayOf(), 241),
                    Build.MODEL
                )
                put(StringDecoder.decode(byteArrayOf(), 178), Build.VERSION.SDK_INT.toString())
                put(
                    StringDecoder.decode(byteArrayOf(), 251),
                    SystemPropReader().systemProperty
                )
                put(
                    StringDecoder.decode(byteArrayOf(), 168),
                    RomChecker.deviceInfo().romValue
                )
                put(
                    XorBase64Decoder.xorDecode(byteArrayOf(), 73),
                    AppProxy.getSdkVersion()
                )
            }
        }
    }
}
