/*
 * Defines a network-speed landing scene on SceneGuideBase: it adds scene ids, builds a SceneItem
 * with id 4, and returns a Bundle2 of three Actions that each suspend for 700 ms and return true.
 * It also supplies a CommandEntry holding three back-to-back integer ranges.
 */
package app.scenes.landing

import com.crypto.builder.xor.text.BuilderDecoder
import app.crypto.codec.XorBase64Decoder
import com.vellafen.sceneslib.R.drawable as AppResources
import scenes.guide.base.SceneGuideBase
import app.model.Action
import app.model.Bundle2
import app.model.CommandEntry
import app.model.IntPair
import app.model.SceneItem
import kotlinx.coroutines.delay
import strings.codec.StringDecoder

class NetworkSpeedScenes : SceneGuideBase() {
    override fun getLandingSceneIds(): MutableList<Int> =
        super.getLandingSceneIds().apply { addAll(listOf(4, 9)) }


    override fun provideSceneInfo(): SceneItem {
        return SceneItem(
            4,
            XorBase64Decoder.decode(byteArrayOf(), 254),
            XorBase64Decoder.decode(byteArrayOf(), 19),
            XorBase64Decoder.decode(byteArrayOf(), 88),
            "",
            XorBase64Decoder.decode(byteArrayOf(), 227),
            XorBase64Decoder.decode(byteArrayOf(), 78),
            BuilderDecoder.decode(
                byteArrayOf(),
                28,
                StringBuilder().apply {
                    // This field is rebuilt on every call from a decoded prefix plus a random
                    // number, then passed through BuilderDecoder with 28, so repeated calls can
                    // give different text.
                    append(StringDecoder.decode(byteArrayOf(), 13))
                    // The range includes both ends, so the appended number is one of 10 through
                    // 20.
                    append((10..20).random())
                }
            ),
            StringDecoder.decode(byteArrayOf(), 240),
            badge = XorBase64Decoder.decode(byteArrayOf(), 74),
        )
    }
    /**
     * The action bodies call delay, so they must run inside a coroutine; if run one after another
     * they take about 2.1 s in total.
     */
    override fun getTaskData(): Bundle2 {
        // Each step pauses briefly and then reports success.
        val actions = mutableListOf(
            Action(XorBase64Decoder.decode(byteArrayOf(), 109)) {
                delay(700)
                true
            },

            Action(StringDecoder.decode(byteArrayOf(), 113)) {
                delay(700)
                true
            },
            Action(StringDecoder.decode(byteArrayOf(), 66)) {
                delay(700)
                true
            }
        )
        return Bundle2(XorBase64Decoder.decode(byteArrayOf(), 51), "", actions)
    }

    override fun getIconResId(): Int = AppResources.ic_networkacceleration_function

    override fun createSceneInfo(): CommandEntry {
        // Each IntPair starts where the previous one ends: 0 to 40, 40 to 120, then 120 to 151.
        return CommandEntry(
            "",
            XorBase64Decoder.decode(byteArrayOf(), 101),
            IntPair(0, 40),
            IntPair(40, 120),
            IntPair(120, 151)
        )
    }

}
