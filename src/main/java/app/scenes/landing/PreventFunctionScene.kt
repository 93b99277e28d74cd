/*
 * Builds a fixed SceneItem with id 29 from decoded strings for a scene guide. To show the guide,
 * it asks the shortcut provider's launcher to open a fallback for the context, logs whether that
 * call reported support, and then records the show time.
 */
package app.scenes.landing

import android.content.Context
import app.crypto.codec.XorBase64Decoder
import scenes.guide.base.SceneGuideBase
import app.shortcut.ShortcutProvider
import app.model.SceneItem
import app.util3.LogUtils
import support.codec.StringDecoder

open class PreventFunctionScene : SceneGuideBase() {

    companion object {
        init {
            // Decoded at class load; the result is not used
            XorBase64Decoder.decode(byteArrayOf(), 65)
        }
    }

    override fun provideSceneInfo(): SceneItem {
        return SceneItem(
            29,
            StringDecoder.decode(byteArrayOf(), 211),
            XorBase64Decoder.decode(byteArrayOf(), 212),
            XorBase64Decoder.decode(byteArrayOf(), 204),
            "",
            "",
            "",
            "",
            XorBase64Decoder.decode(byteArrayOf(), 84)
        )
    }

    /**
     * Returns true whatever openFallback reports. The flag only reaches the debug log, and
     * recordShowTime runs in either case.
     */
    override fun tryShowGuide(context: Context): Boolean {
        val supported = ShortcutProvider.getInstance().getLauncher().openFallback(context)
        LogUtils.logDebug(
            XorBase64Decoder.decode(byteArrayOf(), 122),
            XorBase64Decoder.decode(byteArrayOf(), 63) + supported
        )
        recordShowTime()
        return true
    }
}
