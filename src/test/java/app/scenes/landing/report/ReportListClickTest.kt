package app.scenes.landing.report

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import app.core.scenes.ui.landing.result.report.ReportListFragment
import app.scenes.ScenesActivity
import cn.vxandroidqgx.enctsalloy.Starter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

/** A scene run to its report list (three or more scenes recommended): a row's button opens that scene (ReportItemClickListener). */
@RunWith(RobolectricTestRunner::class)
class ReportListClickTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun aRowOfTheReportListOpensItsScene() {
        app.contentResolver.takePersistableUriPermission(Uri.parse(""), Intent.FLAG_GRANT_READ_URI_PERMISSION)
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 400, 400)
        Starter.start(null)
        while (shadowOf(app).nextStartedActivity != null) Unit
        // scenes an earlier test ran stay out of the recommendations for five minutes: none has run here
        ScenesManager.getInstance().scenes.values.forEach { it.getSceneInfo().timestamp = 0 }
        assertTrue(ScenesManager.getInstance().openScene(app, 16))
        val activity = Robolectric.buildActivity(ScenesActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        fun list() = activity.supportFragmentManager.fragments.filterIsInstance<ReportListFragment>().firstOrNull()
        repeat(300) {
            if (list() == null) {
                Thread.sleep(5)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }
        val rows = list()!!.mBinding.recyclerView.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        assertEquals(201, ReportState.current)
        assertEquals(activity.viewModel.sceneItem.guideSceneIds.size, rows.adapter!!.itemCount)
        // the rows are three scenes picked at random; WeChat 3 and QQ 7 stop at their hidden route paths
        val row = activity.viewModel.sceneItem.guideSceneIds.indexOfFirst { it != 3 && it != 7 }
        rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<android.view.View>(cn.vxandroidqgx.enctsalloy.R.id.scene_button).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, started.component!!.className)
    }
}
