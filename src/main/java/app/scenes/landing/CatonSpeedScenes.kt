/*
 * Supplies the landing scene with code 16 to the scene guide base. It adds four landing scene ids
 * to the base list and builds the scene card from decoded texts, with a badge that highlights one
 * substring in size, colour and style. It also provides three actions, two of which each launch
 * one task through the registry before a 700 ms wait. It also gives the icon resource and a
 * command entry made of three integer ranges.
 */
package app.scenes.landing

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.junk.scan.DocumentDeleter as TaskConfig
import apk.scan.CacheCleaner as QuickCleanTask
import app.modules.cleaner.task.impl.clean.SpeedUpTask
import app.junk.scan.registry.ComponentRegistry as TaskManager
import app.core.scenes.R.drawable as AppResources
import scenes.guide.base.SceneGuideBase
import app.model.Action
import app.model.Bundle2
import app.model.CommandEntry
import app.model.IntPair
import app.model.SceneItem
import app.util.strings.codec.impl.StringCodec
import app.common.text.span.SpanHelper
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import common.crypto.StringDecoder
import kotlinx.coroutines.delay

class CatonSpeedScenes : SceneGuideBase() {
    override fun getLandingSceneIds(): MutableList<Int> {
        // The base list is kept first and 16, 10, 1 and 8 are appended after it in that order, so
        // ids already present in the base list can appear twice.
        val sceneIds = super.getLandingSceneIds()
        sceneIds.addAll(mutableListOf<Int>(16, 10, 1, 8))
        return sceneIds
    }

    public override fun provideSceneInfo(): SceneItem {
        val defaultFloatText: String = StringDecoder.decode(byteArrayOf(), 176)
        val defaultAppName: String = StringCodec.decode(byteArrayOf(), 65)
        // The short name depends on whether the scenes manager reports itself enabled at the
        // moment the card is built.
        val shortAppName: String = if (ScenesManager.getInstance().isEnabled()) {
            StringDecoder.decode(byteArrayOf(), 129)
        } else {
            StringDecoder.decode(byteArrayOf(), 5)
        }
        val defaultSmallText: String = StringDecoder.decode(byteArrayOf(), 199)
        val title: String = StringDecoder.decode(byteArrayOf(), 58)
        val description: String = StringDecoder.decode(byteArrayOf(), 101)
        val defaultFloatText2: String = StringCodec.decode(byteArrayOf(), 35)
        val defaultSmallText2: String? = StringDecoder.decode(byteArrayOf(), 27)
        val cSceneName: String? = StringDecoder.decode(byteArrayOf(), 64)
        val string: String? = StringDecoder.decode(byteArrayOf(), 2)

        // Color.parseColor throws on a null or badly formatted string, and runCatching turns that
        // into 0. A string that parses to 0, such as #00000000, is therefore treated like a
        // failure, and the badge gets no spans.
        val cSceneColor = runCatching { Color.parseColor(string) }.getOrDefault(0) // hidden colour

        val spannableString = SpannableString(defaultSmallText2)
        if (cSceneColor != 0) {
            // The double-bang operators throw if either decoded value is null. indexOf finds only
            // the first occurrence, so later repeats stay unstyled.
            val index = defaultSmallText2!!.indexOf(cSceneName!!)
            if (index >= 0) {
                // The same range is used for all three spans; for example, a name of length 4
                // found at index 5 covers characters 5 to 8. The true flag makes the size 30 dip
                // rather than pixels.
                spannableString.setSpan(
                    AbsoluteSizeSpan(30, true),
                    index,
                    index + cSceneName.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanHelper.setColorSpan(
                    cSceneColor,
                    spannableString,
                    index,
                    index + cSceneName.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanHelper.setStyleSpan(
                    1,
                    spannableString,
                    index,
                    index + cSceneName.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // The scene code 16 matches the first appended landing id and the launch code of the first
        // action. The badge is the plain text whenever the colour step was skipped.
        return SceneItem(
            16,
            defaultFloatText,
            defaultAppName,
            shortAppName,
            "",
            defaultSmallText,
            title,
            description,
            defaultFloatText2,
            badge = spannableString
        )
    }

    override fun getTaskData(): Bundle2 {
        val actions: MutableList<Action> = ArrayList<Action>()
        // The action builds a config with code 16 and a single SpeedUpTask, with no listener and
        // an empty launch callback. It then suspends 700 ms after launch returns and reports true.
        actions.add(Action(StringCodec.decode(byteArrayOf(), 251)) {
            val manager = TaskManager.instance
            val tasks = ArrayList<SpeedUpTask>()
            tasks.add(SpeedUpTask())
            val builder = TaskConfig.Builder()
            builder.setCode(16)
            builder.setItems(tasks)
            builder.listener = null
            manager.launch(TaskConfig(builder)) { }
            delay(700)
            true
        })
        // This mirrors the first action, but with launch code 1 and a single CacheCleaner task.
        actions.add(Action(StringCodec.decode(byteArrayOf(), 14)) {
            val manager = TaskManager.instance
            val tasks = ArrayList<QuickCleanTask>()
            tasks.add(QuickCleanTask())
            val builder = TaskConfig.Builder()
            builder.setCode(1)
            builder.setItems(tasks)
            builder.listener = null
            manager.launch(TaskConfig(builder)) { }
            delay(700)
            true
        })
        // The third action launches nothing; it only waits 700 ms and returns true.
        actions.add(Action(StringDecoder.decode(byteArrayOf(), 236)) {
            delay(700)
            true
        })
        return Bundle2(StringCodec.decode(byteArrayOf(), 98), "", actions)
    }

    override fun getIconResId(): Int {
        return AppResources.ic_slowoptimization_function
    }

    /**
     * The three ranges are contiguous, each starting where the previous one ends: 0 to 40, 40 to
     * 80, and 80 to 94.
     */
    override fun createSceneInfo(): CommandEntry {
        return CommandEntry(
            "",
            StringDecoder.decode(byteArrayOf(), 45),
            IntPair(0, 40),
            IntPair(40, 80),
            IntPair(80, 94)
        )
    }
}
