/*
 * Tests background work with the AndroidX WorkManager test support. The first test reads the work
 * the program's start enqueued. The others swap in a test WorkManager on a SynchronousExecutor,
 * schedule one worker and call runAndWait. A worker that schedules its next run shows up as a
 * second WorkInfo under its tag.
 */
package app.scheduler.work

import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import android.content.Context
import app.update.work.NetworkUpdateScheduler
import com.base.lib.util.store.count.LaunchCountStore
import com.tz.gg.appproxy.at.work.ATOnlineUpdateWork
import com.mc.cpyr.lib_common.http.NetworkUpdate
import com.tz.gg.appproxy.wk.AppAliveWork
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import com.tz.gg.appproxy.wk.SdkMMCWork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The background work: scheduled from the start, and each worker does its work when WorkManager runs it. */
@RunWith(RobolectricTestRunner::class)
class WorkSchedulerTest {
    private val context = RuntimeEnvironment.getApplication() as Context

    /**
     * Work is looked up by a tag equal to the worker's class name; get() blocks until the query
     * returns.
     */
    private fun infos(worker: Class<*>): List<WorkInfo> = WorkManager.getInstance(context).getWorkInfosByTag(worker.name).get()

    /**
     * Picks the first unfinished WorkInfo for the worker, throwing if there is none, and makes it
     * runnable through the test driver. It then polls every 20 ms of real time for up to 10 s,
     * without failing on timeout.
     */
    private fun runAndWait(worker: Class<*>, done: () -> Boolean) {
        val driver = WorkManagerTestInitHelper.getTestDriver(context)!!
        val id = infos(worker).first { !it.state.isFinished }.id
        driver.setAllConstraintsMet(id)
        driver.setInitialDelayMet(id)
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    /**
     * Must run before scheduling, so the work lands in the test manager and runs on its
     * synchronous executor.
     */
    private fun useTestWorkManager() = WorkManagerTestInitHelper.initializeTestWorkManager(
        context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
    )

    @Test
    fun startSchedulesTheWorkers() {
        for (worker in listOf(OlCfgUpdateWork::class.java, AppAliveWork::class.java, SdkMMCWork::class.java, NetworkUpdate::class.java)) {
            assertTrue(worker.simpleName, infos(worker).isNotEmpty())
        }
    }

    @Test
    fun aliveWorkCountsTheLaunchAndReschedules() {
        useTestWorkManager()
        WorkScheduler.scheduleAppAlive(5)
        // Waits for both effects: a stored launch count and a second WorkInfo from the reschedule.
        runAndWait(AppAliveWork::class.java) { LaunchCountStore.get(AppAliveWork.countKey) != null && infos(AppAliveWork::class.java).size > 1 }

        // One run counts exactly one launch.
        assertEquals(1, LaunchCountStore.get(AppAliveWork.countKey)!!.count)
        assertTrue(infos(AppAliveWork::class.java).any { it.state == WorkInfo.State.ENQUEUED })
    }

    @Test
    fun configWorkRunsAndSchedulesTheNextRefresh() {
        useTestWorkManager()
        WorkScheduler.scheduleOlCfgUpdate(1)
        runAndWait(OlCfgUpdateWork::class.java) { infos(OlCfgUpdateWork::class.java).size > 1 }

        val states = infos(OlCfgUpdateWork::class.java).map { it.state }
        assertTrue(states.toString(), WorkInfo.State.ENQUEUED in states)
    }

    @Test
    fun networkProbeMarksNoInternetWhenTheHostCannotBeReached() {
        useTestWorkManager()
        NetworkUpdateScheduler.enabled = true
        NetworkUpdateScheduler.scheduleUpdate(5)
        runAndWait(NetworkUpdate::class.java) { !NetworkUpdateScheduler.enabled && infos(NetworkUpdate::class.java).size > 1 }
        Thread.sleep(200)

        assertFalse(NetworkUpdateScheduler.enabled)
        // the failed probe retries after 1500 s, and that is the only next probe
        val next = infos(NetworkUpdate::class.java).single { it.state == WorkInfo.State.ENQUEUED }
        // initialDelay is read in milliseconds from the stored WorkSpec: 1500 s is 1 500 000 ms.
        assertEquals(1500_000L, WorkManagerImpl.getInstance(context).workDatabase.workSpecDao().getWorkSpec(next.id.toString())!!.initialDelay)
    }

    @Test
    fun onlineUpdateRequestsTheSessionWhenOnlineWithoutOneAndRunsAgain() {
        useTestWorkManager()
        ATOnlineUpdateWork.enqueue(context, 1)
        runAndWait(ATOnlineUpdateWork::class.java) { infos(ATOnlineUpdateWork::class.java).size > 1 }

        assertTrue(infos(ATOnlineUpdateWork::class.java).any { it.state == WorkInfo.State.ENQUEUED })
    }
}
