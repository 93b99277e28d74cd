/*
 * Defines one guided scene: its item record, a three-step task list, an icon and the scenes it can
 * lead to. The first task reads available memory, stops background apps and reads memory again.
 * The other two tasks each pause for 700 ms. Every task returns true.
 */
package app.scenes.lib.manager.scene.model

import app.crypto.codec.XorBase64Decoder
import app.crash.report.ProcessManager as MemoryUtils
import app.scenes.lib.R.drawable as AppResources
import app.model.Action
import app.model.Bundle2
import app.model.SceneItem
import scenes.guide.base.SceneGuideBase
import kotlinx.coroutines.delay
import strings.codec.StringDecoder

class NewsTextHolder : SceneGuideBase() {

    /**
     * Scene id 27 matches the first id added to the landing list below.
     */
    override fun provideSceneInfo() = SceneItem(
        27,
        XorBase64Decoder.decode(byteArrayOf(), 39),
        StringDecoder.decode(byteArrayOf(), 179),
        XorBase64Decoder.decode(byteArrayOf(), 53),
        StringDecoder.decode(byteArrayOf(), 141),
        StringDecoder.decode(byteArrayOf(), 236),
        XorBase64Decoder.decode(byteArrayOf(), 79),
        XorBase64Decoder.decode(byteArrayOf(), 96),
        XorBase64Decoder.decode(byteArrayOf(), 184)
    )

    override fun getTaskData(): Bundle2 {
        val tasks = ArrayList<Action>()
        tasks.add(Action(XorBase64Decoder.decode(byteArrayOf(), 58)) {
            MemoryUtils.getAvailableMemoryMb()
            MemoryUtils.killBackgroundApps()
            MemoryUtils.getAvailableMemoryMb()
            true
        })
        tasks.add(Action(StringDecoder.decode(byteArrayOf(), 124)) {
            // delay suspends the coroutine, so each action body has to run as a suspending lambda.
            delay(700)
            true
        })
        tasks.add(Action(XorBase64Decoder.decode(byteArrayOf(), 41)) {
            delay(700)
            true
        })
        // Bundle2 gets a decoded string, an empty string and the three tasks in insertion order.
        return Bundle2(
            StringDecoder.decode(byteArrayOf(), 112),
            "",
            tasks
        )
    }

    override fun getIconResId(): Int = AppResources.ic__mobilacceleration_function

    override fun getLandingSceneIds(): MutableList<Int> {
    // Starts from the base list and appends 27, 12 and 26 without removing any existing entries,
    // so ids the base already holds appear twice.
    val list = super.getLandingSceneIds()
    list.addAll(listOf(27, 12, 26))
    return list
}
}
