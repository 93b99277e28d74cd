/*
 * Renders one network-speed reading into the widget's RemoteViews. The reading becomes a text
 * label and a progress bar, scaled against the highest speed saved in SettingsStore's key-value
 * store, which is updated when the reading matches or beats it. Two click areas send broadcasts to
 * KeepAliveReceiver. Any exception is printed and null is returned, so callers must handle a
 * missing view.
 */
package app.widget.speed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import cn.vxandroidqgx.enctsalloy.R
import codec.strings.StringDecoder
import app.net.diag.TrafficFormatter
import app.settings.SettingsStore
import keepalive.KeepAliveReceiver

/** 把网速渲染成 widget 使用的 RemoteViews。 */
object SpeedWidgetViews {

    private val TAG = StringDecoder.decode(byteArrayOf(), 31)
    fun buildRemoteViews(context: Context, networkSpeed: Long): RemoteViews? {
        return try {
            val views = RemoteViews(context.packageName, R.layout.cr8)

            // 文本标签
            val sizeLabel = TrafficFormatter.sizeLabel(networkSpeed)
            val speedStr = TrafficFormatter.formatBytes(networkSpeed)
            views.setTextViewText(R.id.brw, sizeLabel + " " + speedStr)

            // 使用历史最大值作为进度条上限
            val mmkv = SettingsStore.instance.kv
            val savedKey = StringDecoder.decode(byteArrayOf(), 108)
            val savedMax = mmkv.decodeLong(savedKey, 0L)
            // For example, a saved 800 and a reading of 200 give a maximum of 800 and a bar at 25
            // percent. A reading of 1000 raises the maximum to 1000 and fills the bar.
            val currentMax = maxOf(savedMax, networkSpeed)
            // 当前速度刷新了最大值时回写
            if (networkSpeed >= currentMax) {
                mmkv.encode(StringDecoder.decode(byteArrayOf(), 190), currentMax)
            }

            // 进度条
            val percent = (networkSpeed * 1f / currentMax * 100).toInt()
            views.setProgressBar(R.id.ubr, 100, percent, false)

            // 设置两个点击区域的 PendingIntent
            views.setOnClickPendingIntent(R.id.ms5, buildPendingIntent(context, KeepAliveReceiver.thirdAction))
            views.setOnClickPendingIntent(R.id.swv, buildPendingIntent(context, KeepAliveReceiver.fourthAction))
            views
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** 组装发往 KeepAliveReceiver 的广播 PendingIntent。 */
    fun buildPendingIntent(context: Context, action: String): PendingIntent {
        val intent = Intent(action).apply {
            setClass(context, KeepAliveReceiver::class.java)
        }
        // Both click areas use request code 0, but their actions differ, so each gets its own
        // PendingIntent. FLAG_UPDATE_CURRENT reuses an existing PendingIntent for the same action
        // and updates its extras.
        return PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
