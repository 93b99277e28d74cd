/*
 * Prepares a guide scene that asks for permission before routing the user onward, and fills its
 * scene item with a size badge. onLoaded does its work in a block launched through ScopeHelper: it
 * sums sizes from a deep fast pipeline and sets needsRefresh when the check for package 2 fails or
 * the total is small. It then writes a styled badge onto the item from getSceneInfo and only
 * afterwards calls the listener.
 */
package app.scenes.landing

import app.util2.hiddenColor
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.lib.base.common.util.format.SizeFormatter
import app.storage.util.ScopeHelper
import app.pipeline.factory.PipelineFactory
import app.junk.scan.registry.ComponentRegistry
import app.core.nav.route.SceneRouter
import app.core.scenes.R.drawable as AppResources
import app.model.SceneItem
import scenes.guide.base.SceneGuideBase
import app.support.codec.string.decode.TextDecoder
import app.support.text.span.TextHelper
import com.vellafen.sceneslib.entity.SceneCategory
import kotlin.random.Random
import secure.strings.StringDecoder

class WechatSpeedScene : SceneGuideBase() {

    override fun getIconResId(): Int = AppResources.ic_wechat_function

    override fun tryShowGuide(activity: Context): Boolean {
        // Navigation and recordShowTime run only when the callback reports granted, but this
        // method returns true whatever the permission result.
        ensurePermission(activity) { granted ->
            if (granted) {
                SceneRouter.navigate(activity, TextDecoder.decode(byteArrayOf(), 233), RouteType.SCENE)
                recordShowTime()
            }
        }
        return true
    }

    /**
     * The base list comes first, then 1, 10, 16 and 8 in that order, with no duplicate check.
     */
    override fun getLandingSceneIds(): MutableList<Int> = super.getLandingSceneIds().apply {
        addAll(listOf(1, 10, 16, 8))
    }

    override fun onLoaded(listener: (() -> Unit)?) {
        var junkSize = 0L
        ScopeHelper.launch {
            val registry = ComponentRegistry.instance
            // Each reported item adds its sequence to junkSize, and every later step reads the
            // total as it stands once register returns.
            registry.register(PipelineFactory.createFastPipeline(deep = true)) { item -> junkSize += item.sequence }
            val wechatInstalled = isPackageInstalled(2)
            if (!wechatInstalled) {
                needsRefresh = true
            }
            // The limit is 1,024,000, so a total of exactly that still sets needsRefresh. Neither
            // check ever resets the flag to false.
            if (junkSize <= 1024 * 1000) {
                needsRefresh = true
            }
            val sizeStr = SizeFormatter.formatNumber(junkSize) + SizeFormatter.formatUnit(junkSize)
            val sceneInfo = getSceneInfo()
            // A zero total uses its own text. Any other total passes sizeStr and the same builder
            // to both helper calls.
            val badgeText = if (junkSize == 0L) {
                TextDecoder.decode(byteArrayOf(), 91)
            } else {
                val builder = StringBuilder()
                TextHelper.appendDecoded(byteArrayOf(), 86, builder, sizeStr)
                TextHelper.appendDecodedToString(byteArrayOf(), 219, builder)
            }
            val badgeSearchText = sizeStr.toString()
            val color = hiddenColor(StringDecoder.decode(byteArrayOf(), 243), 0) // hidden colour
            val spannedText = SpannableString(badgeText)
            // Styling needs a nonzero colour and sizeStr inside the badge. For example, a start of
            // 4 and "12MB" give an end of 8. The flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            if (color != 0) {
                val start = badgeText.indexOf(badgeSearchText)
                if (start >= 0) {
                    val end = badgeSearchText.length + start
                    // 放大字体
                    spannedText.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                    // 设置颜色
                    TextHelper.setForegroundColor(color, spannedText, start, end, 33)
                    // 加粗
                    TextHelper.setStyle(Typeface.BOLD, spannedText, start, end, 33)
                }
            }
            // The badge is set before the listener is called, so the listener sees the finished
            // text.
            sceneInfo.badge = spannedText
            listener?.invoke()
        }
    }

    override fun provideSceneInfo(): SceneItem {
        (400..700).random(Random)
        return SceneItem(
                3,
                TextDecoder.decode(byteArrayOf(), 181),
                TextDecoder.decode(byteArrayOf(), 97),
                TextDecoder.decode(byteArrayOf(), 171),
                "",
                StringDecoder.decode(byteArrayOf(), 43),
                TextDecoder.decode(byteArrayOf(), 193),
                TextDecoder.decode(byteArrayOf(), 124),
                TextDecoder.decode(byteArrayOf(), 240),
                category = SceneCategory.WIFI,
        )
    }

}
