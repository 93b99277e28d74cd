/*
 * Defines an abstract scene guide that extends the inherited landing scene ids, supplies task data
 * of three actions that each pause 700 ms and then return true, and builds its command entry with
 * two integer ranges. Building the task data also rewrites the current scene description.
 */
package app.scenes.landing

import app.crypto.StringDecoder
import app.crypto.codec.XorBase64Decoder
import app.model.Action
import app.model.Bundle2
import app.model.CommandEntry
import app.model.IntPair
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import scenes.guide.base.SceneGuideBase

abstract class ShortVideoCleanScenes : SceneGuideBase() {

    override fun getLandingSceneIds(): MutableList<Int> =
        super.getLandingSceneIds().apply {
            // These are appended after the inherited ids, so the superclass entries stay first.
            addAll(listOf(24, 1, 10, 8, 16))
        }

    override fun getTaskData(): Bundle2 = Bundle2(
        XorBase64Decoder.decode(byteArrayOf(), 27),
        "",
        listOf(
            Action(StringDecoder.decrypt(byteArrayOf(), 186)) { delay(700); true },
            Action(StringDecoder.decrypt(byteArrayOf(), 92)) { delay(700); true },
            Action(StringDecoder.decrypt(byteArrayOf(), 177)) { delay(700); true },
        )
    ).also {
        // A recent clean selects a fixed decoded text; otherwise the description is built from 0
        // and a random value from 400 to 700 inclusive.
        getSceneInfo().description = if (ScenesManager.getInstance().isRecentlyCleaned())
            StringDecoder.decrypt(byteArrayOf(), 92)
        else buildDescription(0L, (400L..700L).random())
    }

    override fun createSceneInfo(): CommandEntry = CommandEntry(
        "",
        StringDecoder.decrypt(byteArrayOf(), 74),
        null,
        IntPair(0, 100),
        IntPair(100, 151)
    )

    override fun needsPermission(): Boolean = true
}
