/*
 * Acts as a guide scene that resolves an ARouter route and navigates to a service when the route
 * yields a Fragment, otherwise logging a launcher call's result, then records the show time.
 * provideSceneInfo supplies the scene's fixed descriptor.
 */
package app.scenes.landing

import android.content.Context
import androidx.fragment.app.Fragment
import app.core.nav.gate.navigateToService
import app.model.SceneItem
import scenes.guide.base.SceneGuideBase
import app.shortcut.ShortcutProvider
import app.util3.LogUtils
import base.res.strings.SceneStrings
import com.alibaba.android.arouter.launcher.ARouter
import strings.common.StringDecoder

class StartupCheckTask: SceneGuideBase() {
    companion object {
        init {
            SceneStrings.decode(byteArrayOf(), 17)
        }
    }

    private fun sendDeviceInfo(context: Context) {
        // The Boolean result is appended to the log message on the next line.
        val isLauncher = ShortcutProvider.getInstance().getLauncher().openSystemSettings(context)
        LogUtils.logError(StringDecoder.decode(byteArrayOf(), 234), StringDecoder.decode(byteArrayOf(), 53) + isLauncher)
    }

    /**
     * Returns true in every case, even when routing throws, so callers always see the guide as
     * shown.
     */
    override fun tryShowGuide(context: Context): Boolean {
        try {
            // 路由目标是 Fragment 时跳转，否则只记录设备信息
            val navigation = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 177)).navigation()
            if(navigation is Fragment) {
                navigateToService(context, StringDecoder.decode(byteArrayOf(), 224))
            } else {
                sendDeviceInfo(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        recordShowTime()
        return true
    }

    override fun provideSceneInfo(): SceneItem {
        return SceneItem(
            28,
            SceneStrings.decode(byteArrayOf(), 181),
            SceneStrings.decode(byteArrayOf(), 108),
            SceneStrings.decode(byteArrayOf(), 80),
            "",
            "",
            "",
            "",
            SceneStrings.decode(byteArrayOf(), 86)
        )
    }
}
