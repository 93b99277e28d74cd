package app.scenes.lib.manager.scene.model

import app.crypto.codec.XorBase64Decoder
import app.scenes.core.memory.MemoryUtils
import app.scenes.lib.AppResources
import app.model.Action
import app.model.Bundle2
import app.model.SceneItem
import scenes.guide.base.SceneGuideBase
import kotlinx.coroutines.delay
import strings.codec.StringDecoder

class NewsTextHolder : SceneGuideBase() {

    override fun provideSceneInfo() = SceneItem(
        id = 27,
        sceneTitle = XorBase64Decoder.decode(byteArrayOf(), 39),
        scanningTitle = StringDecoder.decode(byteArrayOf(), 179),
        noIssuesTitle = XorBase64Decoder.decode(byteArrayOf(), 53),
        techniquePointToken = StringDecoder.decode(byteArrayOf(), 141),
        techniqueInfoToken = StringDecoder.decode(byteArrayOf(), 236),
        simulationTitle = XorBase64Decoder.decode(byteArrayOf(), 79),
        simulationText = XorBase64Decoder.decode(byteArrayOf(), 96),
        actionButtonText = XorBase64Decoder.decode(byteArrayOf(), 184)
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
            delay(700)
            true
        })
        tasks.add(Action(XorBase64Decoder.decode(byteArrayOf(), 41)) {
            delay(700)
            true
        })
        return Bundle2(
            sectionTitle = StringDecoder.decode(byteArrayOf(), 112),
            sectionDescription = "",
            tasks = tasks
        )
    }

    override fun getIconResId(): Int = AppResources.ic__mobilacceleration_function

    override fun getLandingSceneIds(): MutableList<Int> {
    val list = super.getLandingSceneIds()
    list.addAll(listOf(27, 12, 26))
    return list
}
}
