package app.scenes

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.core.scenes.ui.landing.result.report.ReportFragment
import app.core.scenes.ui.landing.result.report.ReportListFragment
import androidx.appcompat.app.AppCompatActivity
import app.scenes.landing.AppManagerScene
import app.scenes.landing.CameraCheckScene
import app.scenes.landing.CoolingFunctionCard
import app.scenes.landing.FragmentDialSucDialogBinding
import app.scenes.landing.NetworkSpeedScenes
import app.scenes.landing.SceneCategoryFragment
import app.scenes.landing.QqSpeedScene
import app.scenes.landing.SingleSpeedScenes
import app.scenes.landing.SplashScene
import app.scenes.landing.WechatSpeedScene
import com.alibaba.android.arouter.exception.HandlerException
import app.eldatec.ui.EldaTecFragment
import app.scenes.landing.QQCacheCleanScenes
import app.scenes.landing.WechatCacheCleanScenes
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Scenes from the catalogue: each opens on the run screen and runs its steps to its result. */
@RunWith(RobolectricTestRunner::class)
class ScenesCatalogueRunTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun run(type: Int, done: (ScenesActivity) -> Boolean): ScenesActivity {
        // the storage scenes ask first for the document tree the program checks for; here it is already granted
        app.contentResolver.takePersistableUriPermission(Uri.parse(""), Intent.FLAG_GRANT_READ_URI_PERMISSION)
        assertTrue(ScenesManager.getInstance().openScene(app, type))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, started.component?.className)
        val activity = Robolectric.buildActivity(ScenesActivity::class.java, started).setup().get()
        repeat(300) {
            if (!done(activity)) {
                Thread.sleep(5)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }
        assertTrue(activity.viewModel.progress.value!!.getProcesses()!!.all { it.state == 3 })
        return activity
    }

    // the result page: the report, or the report list when three or more other scenes are left to suggest
    private fun reportShown(activity: ScenesActivity) =
        activity.supportFragmentManager.fragments.any { it is ReportFragment || it is ReportListFragment }

    @Test
    fun cameraCheckAndShortVideoRunToTheirReport() {
        val manager = ScenesManager.getInstance()
        manager.addScene(CameraCheckScene())
        manager.addScene(FragmentDialSucDialogBinding())
        for (type in listOf(6, 5)) {
            val activity = run(type) { reportShown(it) }
            assertTrue(reportShown(activity))
        }
    }

    @Test
    fun cacheCleanScenesHandTheirResultToTheCaller() {
        val calls = IntArray(2)
        val manager = ScenesManager.getInstance()
        manager.addScene(WechatCacheCleanScenes { calls[0]++ })
        manager.addScene(QQCacheCleanScenes { calls[1]++ })
        for (type in listOf(100, 101)) {
            val activity = run(type) { it.isFinishing }
            assertTrue(activity.isFinishing)
        }
        assertTrue(calls.all { it > 0 })
    }

    @Test
    fun accelerationAndSignalScenesRunToTheirPages() {
        val manager = ScenesManager.getInstance()
        listOf(NetworkSpeedScenes(), SingleSpeedScenes(), SceneCategoryFragment()).forEach { manager.addScene(it) }
        for (type in listOf(4, 26)) {
            val activity = run(type) { reportShown(it) }
            assertTrue("scene $type", reportShown(activity))
        }
        // signal boost 9 opens its own page, the signal test (EldaTecFragment), on the run screen, and runs its boost there
        assertTrue(manager.openScene(app, 9))
        val activity = Robolectric.buildActivity(ScenesActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        val page = activity.supportFragmentManager.fragments.single() as EldaTecFragment
        assertEquals(100f, page.sceneViewModel().scene.value)
    }

    @Test
    fun coolingRunsOnItsCoolDownPageToTheReport() {
        ScenesManager.getInstance().addScene(CoolingFunctionCard())
        assertTrue(reportShown(run(2) { reportShown(it) }))
    }

    @Test
    fun routedScenesStopAtTheirHiddenPaths() {
        // WeChat 3, QQ 7, storage permission 18 and app manager 20 open their pages by route; the paths are hidden (empty)
        val manager = ScenesManager.getInstance()
        listOf(WechatSpeedScene(), QqSpeedScene(), SplashScene(), AppManagerScene()).forEach { manager.addScene(it) }
        app.contentResolver.takePersistableUriPermission(Uri.parse(""), Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // WeChat and QQ go through the program's router, which refuses the empty path: nothing opens
        for (type in listOf(3, 7)) {
            assertTrue(manager.openScene(activity, type))
            assertNull("scene $type", shadowOf(app).nextStartedActivity)
        }
        // the app manager catches the refusal and says it opened nothing; the storage permission scene calls ARouter itself
        assertFalse(manager.openScene(activity, 20))
        assertThrows(HandlerException::class.java) { manager.openScene(activity, 18) }
    }
}
