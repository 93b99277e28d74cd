/*
 * Builds this guide scene's descriptor and shows its guide. tryShowGuide requests storage access
 * through one of two routes, navigates with ARouter and records the show time when access is
 * granted, then separately picks a route based on any persisted URI permission.
 */
package app.scenes.landing

import android.content.Context
import app.crypto.codec.XorBase64Decoder
import com.alibaba.android.arouter.launcher.ARouter
import scenes.guide.base.SceneGuideBase
import app.model.SceneItem
import app.files.UriPermissionUtils
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import lib.strings.StringDecoder

class SplashScene : SceneGuideBase() {

    /**
     * A new SceneItem is built on each call, so the fourth field follows the ScenesManager enabled
     * state at that moment.
     */
    override fun provideSceneInfo()= SceneItem(
        18,
        StringDecoder.decode(byteArrayOf(), 218),
        XorBase64Decoder.decode(byteArrayOf(), 146),
        if (ScenesManager.getInstance().isEnabled()) {
            StringDecoder.decode(byteArrayOf(), 125)
        } else {
            StringDecoder.decode(byteArrayOf(), 216)
        },
        "",
        StringDecoder.decode(byteArrayOf(), 171),
        StringDecoder.decode(byteArrayOf(), 79),
        "",
        StringDecoder.decode(byteArrayOf(), 249)
    )

    override fun tryShowGuide(context: Context): Boolean {
        if (UriPermissionUtils.isScopedStorageAvailable()) {
            // The navigation inside this callback runs only when the callback fires with success.
            UriPermissionUtils.requestUriAccess((context), getSceneInfo().label) { success ->
                if (success) {
                    ARouter.getInstance()
                        .build(StringDecoder.decode(byteArrayOf(), 225))
                        .navigation()
                    recordShowTime()
                }
            }
        } else {
            ensurePermission(context) { granted ->
                if (granted) {
                    ARouter.getInstance()
                        .build(XorBase64Decoder.decode(byteArrayOf(), 108))
                        .navigation()
                    recordShowTime()
                }
            }
        }

        // This check runs right after the request is issued, not inside its callback.
        if (UriPermissionUtils.hasPersistedUriPermission(context)) {
            ARouter.getInstance()
                .build(XorBase64Decoder.decode(byteArrayOf(), 137))
                .navigation()
            recordShowTime()
        } else {
            // The scene label is passed along as a string extra.
            ARouter.getInstance()
                .build(XorBase64Decoder.decode(byteArrayOf(), 192))
                .withString(XorBase64Decoder.decode(byteArrayOf(), 112), getSceneInfo().label)
                .navigation()

        }
        // The result is true on every path, whether or not access was granted.
        return true
    }

}
