/*
 * Runs landing scenes registered at program start, plus standalone scene objects. The first test
 * starts the program and drains its recorded starts. Then, for types 1, 16 and 8 in turn, it opens
 * the scene, builds a ScenesActivity from the recorded intent and waits for the report. The other
 * tests call scene objects directly: the residue scene's description around a shortcut update, and
 * tryShowGuide of the auto-start and shortcut scenes on a plain activity.
 */
package app.scenes.landing

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.core.scenes.ui.landing.result.report.ReportFragment
import app.core.scenes.ui.landing.result.report.ReportListFragment
import app.scenes.ScenesActivity
import app.shortcut.SceneShortcutUpdater
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.time.Duration

/** The landing scenes SceneComponent registers: speed-up, lag, uninstall residue, auto-start, shortcut. */
@RunWith(RobolectricTestRunner::class)
class SpeedScenesTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Runs up to times rounds; each round where done() is false sleeps 5 ms of real time and
     * advances the main looper 100 ms. It never fails on its own, so each caller asserts
     * afterwards.
     */
    private fun idle(times: Int, done: () -> Boolean) {
        repeat(times) {
            if (!done()) {
                Thread.sleep(5)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }
    }

    private fun reportShown(activity: ScenesActivity) =
        activity.supportFragmentManager.fragments.any { it is ReportFragment || it is ReportListFragment }

    @Test
    fun speedUpLagAndUninstallScenesRunTheirStepsToTheReport() {
        app.contentResolver.takePersistableUriPermission(Uri.parse(""), Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // the speed-up scene shows the storage's used share
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 400, 400)
        val manager = ScenesManager.getInstance()
        // the program's start registers the scenes (the WiFi tab's Wi-Fi home makes SceneComponent)
        cn.vxandroidqgx.enctsalloy.Starter.start(null)
        // Emptied so that each intent read after openScene is the one that call started.
        while (shadowOf(app).nextStartedActivity != null) Unit
        for (type in listOf(1, 16, 8)) {
            assertTrue(manager.openScene(app, type))
            val activity = Robolectric.buildActivity(ScenesActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            idle(300) { reportShown(activity) }
            // Every process of the progress must end in state 3. The !! calls fail when the scene
            // set no progress or no process list.
            assertTrue("scene $type", activity.viewModel.progress.value!!.getProcesses()!!.all { it.state == 3 })
            assertTrue("scene $type", reportShown(activity))
        }
    }

    @Test
    fun theUninstallSceneFindsTheResidueOfRemovedApps() {
        // a folder left by an app that is no longer installed
        File(Environment.getExternalStorageDirectory(), "Android/data/com.removed.app").apply { mkdirs() }
            .resolve("cache.bin").writeBytes(ByteArray(4096))
        val residue = UninstallCleanScenes()
        ScenesManager.getInstance().addScene(residue)
        val before = residue.getSceneInfo().description
        // The description is compared before and after this update; the wait below allows up to
        // 200 rounds for it to change.
        SceneShortcutUpdater.updaterLazy.value.updateShortcuts()
        idle(200) { residue.getSceneInfo().description != before }
        assertTrue(residue.getSceneInfo().description != before)
    }

    @Test
    fun autoStartAndShortcutScenesOpenTheSystemPages() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val autoStart = StartupCheckTask()
        val shortcut = PreventFunctionScene()
        // tryShowGuide returns true, and the scene's timestamp is checked above zero right after.
        assertTrue(autoStart.tryShowGuide(activity))
        assertTrue(autoStart.getSceneInfo().timestamp > 0)
        // this ROM has no page of its own to open: the launcher says so in its failure dialog
        assertTrue(shortcut.tryShowGuide(activity))
        assertNotNull(ShadowDialog.getLatestDialog())
        assertTrue(shortcut.getSceneInfo().timestamp > 0)
        assertEquals(29, shortcut.getSceneInfo().type)
    }
}
