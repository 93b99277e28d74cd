/*
 * Defines a guide scene that needs a permission, shows its own icon and opens its guide by routing
 * through ARouter to a decoded path. Its display data is built fresh on each call as a SceneItem
 * with id 20.
 */
package app.scenes.landing

import android.content.Context
import app.common.text.crypt.codec.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import app.scenes.lib.R
import scenes.guide.base.SceneGuideBase
import app.model.SceneItem
import shared.strings.StringCipher

open class AppManagerScene : SceneGuideBase() {

    override fun needsPermission(): Boolean {
        return true
    }

    override fun getIconResId(): Int {
        return R.drawable.scenes_app_manager_icon
    }

    /**
     * Records the show time before navigating, so the time is stored even if building or
     * navigating then throws. Any exception gives false instead of propagating.
     */
    override fun tryShowGuide(context: Context): Boolean {
        return try {
            recordShowTime()
            ARouter.getInstance().build(StringCipher.decode(byteArrayOf(), 74)).navigation()
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun provideSceneInfo(): SceneItem {
        return SceneItem(
            20,
            StringCipher.decode(byteArrayOf(), 145),
            StringDecoder.decode(byteArrayOf(), 162),
            StringCipher.decode(byteArrayOf(), 166),
            StringCipher.decode(byteArrayOf(), 227),
            StringCipher.decode(byteArrayOf(), 113),
            StringDecoder.decode(byteArrayOf(), 43),
            StringCipher.decode(byteArrayOf(), 54),
            StringCipher.decode(byteArrayOf(), 8),
        )
    }
}
