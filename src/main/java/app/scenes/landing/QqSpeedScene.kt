/*
 * Defines a landing guide scene that supplies its item details, icon and extra landing scene ids,
 * and opens a scene once permission is granted. onLoaded runs its work through TaskExecutor. It
 * registers a pipeline with ComponentRegistry, adds each feed's sequence to a running total, and
 * may set needsRefresh. It then formats the total into a styled SpannableString, stores it as the
 * scene info badge and invokes the callback.
 */
package app.scenes.landing

import app.util2.hiddenColor
import android.content.Context
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.lib.base.common.util.format.SizeFormatter as AlphaAnimatorFormatter
import app.scenes.core.coroutine.TaskExecutor
import app.pipeline.factory.PipelineFactory
import app.junk.scan.registry.ComponentRegistry
import app.core.scenes.R.drawable as AppResources
import app.model.SceneItem
import scenes.guide.base.SceneGuideBase
import app.scenes.ui.launch.startScene
import app.support.crypto.text.decode.StringDecoder
import app.support.helper.text.TextHelper
import com.vellafen.sceneslib.entity.SceneCategory
import guard.text.StringCipher

class QqSpeedScene : SceneGuideBase() {

    init {
        // The drawn value is not used
        (400..700).random()
    }

    override fun provideSceneInfo(): SceneItem {
        return SceneItem(
            7,
            StringDecoder.decode(byteArrayOf(), 138),
            StringDecoder.decode(byteArrayOf(), 240),
            StringCipher.decrypt(byteArrayOf(), 52),
            "",
            StringCipher.decrypt(byteArrayOf(), 76),
            StringDecoder.decode(byteArrayOf(), 80),
            StringCipher.decrypt(byteArrayOf(), 198),
            StringCipher.decrypt(byteArrayOf(), 200),
            category = SceneCategory.WIFI
        )
    }

    override fun getIconResId(): Int {
        return AppResources.ic_qq_function
    }

    /**
     * Appends 1, 10, 16 and 8, in that order, to the list the base method returns; addAll does not
     * skip ids already present.
     */
    override fun getLandingSceneIds(): MutableList<Int> {
        val additionalSceneIds = listOf(
            1, 10, 16, 8
        )
        return super.getLandingSceneIds().apply {
            addAll(additionalSceneIds)
        }
    }

    override fun tryShowGuide(context: Context): Boolean {
        // The scene starts and the show time is recorded only when the callback reports
        // permission; otherwise nothing happens.
        ensurePermission(context) { hasPermission ->
            if (hasPermission) {
                context.startScene(StringDecoder.decode(byteArrayOf(), 68), LandingPopupConfig.QQ_ACC)
                recordShowTime()
            }
        }
        // The method returns true whatever the permission outcome.
        return true
    }

    override fun onLoaded(callback: (() -> Unit)?) {
        // The register callback below adds to this total, and the checks after register read it.
        var totalSequence = 0L
        TaskExecutor.execute {
            val component = ComponentRegistry.instance
            val pipelineType = PipelineFactory.pipelineType
            val pipeline = PipelineFactory.createPipeline(pipelineType, null, true, 1)
            component.register(pipeline) { feed ->
                totalSequence += feed.sequence
            }
            if (!isPackageInstalled(4)) {
                needsRefresh = true
            }
            // A total at or below 1024000, including zero, also marks the scene for refresh.
            if (totalSequence <= 1024000L) {
                needsRefresh = true
            }
            val sizeInWindow = AlphaAnimatorFormatter.formatNumber(totalSequence)
            val unit = AlphaAnimatorFormatter.formatUnit(totalSequence)
            val text = sizeInWindow + unit
            val badge = getSceneInfo()
            // A zero total selects a fixed message; any other total puts the formatted size text
            // into a built message.
            val message = if (totalSequence == 0L) {
                StringCipher.decrypt(byteArrayOf(), 221)
            } else {
                val builder = StringBuilder()
                TextHelper.appendDecoded(byteArrayOf(), 196, builder, text)
                TextHelper.buildDecoded(byteArrayOf(), 246, builder)
            }
            val target = text.toString()
            val color = hiddenColor(StringDecoder.decode(byteArrayOf(), 210), 0) // hidden colour
            val spannable = SpannableString(message)
            // Enlarges and styles the size text within the message
            if (color != 0) {
                val start = message.indexOf(target)
                // If indexOf returns -1, the spannable stays plain; for example, a size text of
                // length 5 found at index 10 styles the range from 10 to 15.
                if (start >= 0) {
                    val end = target.length + start
                    // The size is 30 in dip units, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so
                    // text inserted at either edge is not styled.
                    spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                    TextHelper.setForegroundSpan(color, spannable, start, target.length + start, 33)
                    TextHelper.setStyleSpan(1, spannable, start, target.length + start, 33)
                }
            }
            // The badge is set before the callback runs, so the caller sees the new text.
            badge.badge = spannable
            callback?.invoke()
        }
    }
}
