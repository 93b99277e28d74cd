package app.core.scenes.ui.landing.result.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.core.scenes.R
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/** A scene's result report: the scene is done, and the scenes it recommends next, each with a button that opens it. */
open class ReportFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.scenes_fragment_report, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val model = ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
        app.scenes.landing.report.ReportState.current = 202
        view.findViewById<TextView>(R.id.report_title).text = model.getSceneData().title
        val list: LinearLayout = view.findViewById(R.id.report_list)
        model.getSceneIds()?.forEach { scene ->
            val row = layoutInflater.inflate(R.layout.scenes_item_report, list, false)
            row.findViewById<TextView>(R.id.scene_title).text = scene.getSceneInfo().label
            row.findViewById<Button>(R.id.scene_button).apply {
                text = scene.getSceneInfo().title
                setOnClickListener {
                    ScenesManager.getInstance().openScene(requireContext(), scene.getSceneInfo().type)
                    requireActivity().finish()
                }
            }
            list.addView(row)
        }
    }
}
