/*
 * Handles a tap on a report list item by sending two events through HookDispatcher and then
 * launching the tapped scene guide. The first event carries the current scene's title. The second
 * carries the report's item name, the name of the type at the tapped position and, depending on
 * sceneType, either the joined type names or a fixed value. itemData must be a SceneGuideBase and
 * the fragment's mModel a ScenesViewModel, because both are cast.
 */
package app.scenes.landing.report

import android.view.View
import androidx.collection.ArrayMap
import app.analytics.gate.HookDispatcher
import app.crypto.codec.XorBase64Decoder
import scenes.guide.base.SceneGuideBase
import app.scenes.adloading.ScenesViewModel
import app.ui.base.BaseClickAdapter
import ui.base.binding.BaseBindingFragment
import java.util.HashMap

class ReportItemClickListener(val fragment: BaseBindingFragment<*, *>) :
    BaseClickAdapter.OnItemClickListener<Any?> {
    override fun onItemClick(view: View, position: Int, itemData: Any?) {
        val featureScene = itemData as SceneGuideBase
        val reportState = ReportState.current

        val model = fragment.mModel as ScenesViewModel
        val labelModel = model.sceneInfo()
        val selSceneItem = labelModel.title

        // Event carrying the title of the current scene
        val labelParams = ArrayMap<String, String>()
        labelParams[XorBase64Decoder.decode(byteArrayOf(), 0x0d)] = selSceneItem
        HookDispatcher.onEvent(XorBase64Decoder.decode(byteArrayOf(), 0x4b), labelParams)

        val reportModel = model.reportScene()
        val selItem = reportModel.sceneItem()

        val clickParams: HashMap<String, String> = HashMap()
        // Names of all report types joined with '+'
        var selDesc = ""
        // For types whose names are A and B, selDesc becomes "A+B+".
        for (num in reportModel.types) {
            selDesc += "${reportModel.typeName(num)}+"
        }
        // Scene types other than 201 and 202 add neither entry.
        when (reportModel.sceneType) {
            201 -> {
                clickParams[XorBase64Decoder.decode(
                    byteArrayOf(),
                    0x46
                )] = selDesc
            }

            202 -> {
                clickParams[oO00o0.oOO0OO00.oO0oOO0O.oooooooo(
                    byteArrayOf(),
                    0xfb
                )] =
                    oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 0x8b)
            }
        }
        val sceneLabel = selItem.name
        clickParams[XorBase64Decoder.decode(
            byteArrayOf(),
            0x23
        )] = sceneLabel
        // position is used as an index into reportModel.types, so adapter positions must line up
        // with that list.
        clickParams[XorBase64Decoder.decode(
            byteArrayOf(),
            0x9e
        )] =
            reportModel.typeName(reportModel.types[position])
        HookDispatcher.onEvent(
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(
                byteArrayOf(),
                0xa2
            ), clickParams
        )
        // The scene launches only after both events are dispatched.
        featureScene.launch(fragment.requireContext())
    }
}
