/*
 * Opens the clicked scene through ScenesManager, clearing KvWriter first for scene 19; a null
 * sceneId makes the click do nothing.
 */
package app.scenes.landing.clean.header

import android.view.View
import app.settings.KvWriter
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneClickListener(val fragment: HeaderReportFragment, val sceneId: Int?) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (sceneId != null && sceneId == 19) {
            KvWriter.clear()
        }

        if (sceneId != null) {
            ScenesManager.getInstance().openScene(fragment.requireContext(),sceneId)
        }
    }
}
