/*
 * Opens each of the three container activities from an intent carrying a route and checks the
 * fragment it hosts. For "/lottery/dial", each one holds exactly one fragment, a LotteryFragment.
 * The titled container also mirrors its title into its toolbar and reports its container view's
 * id. A container started with no route finishes itself.
 */
package app.home

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.activity.container.ContainerTitleActivity
import app.container.FragmentContainerActivity
import app.container2.FullscreenContainerActivity
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The fragment containers open the page whose route they are given (the extra's key is a hidden, here empty, name). */
@RunWith(RobolectricTestRunner::class)
class HomeContainersTest {
    /**
     * A null path adds no extra at all rather than a null value, which is the case the last test
     * checks.
     */
    private fun intentFor(type: Class<*>, path: String?): Intent =
        Intent(RuntimeEnvironment.getApplication(), type).apply { if (path != null) putExtra("", path) }

    @Test
    fun eachContainerShowsThePageOfTheRouteItIsGiven() {
        for (type in listOf(FragmentContainerActivity::class.java, ContainerTitleActivity::class.java, FullscreenContainerActivity::class.java)) {
            val activity = Robolectric.buildActivity(type, intentFor(type, "/lottery/dial")).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // single() fails if the container holds no fragment or more than one.
            val page = activity.supportFragmentManager.fragments.single()
            // The simple name is the failure message, so a failing loop pass names its container.
            assertTrue(type.simpleName, page is LotteryFragment)
            assertTrue(page.isAdded)
        }
    }

    @Test
    fun theTitledContainerShowsItsTitleInItsToolbar() {
        val activity = Robolectric.buildActivity(ContainerTitleActivity::class.java,
            intentFor(ContainerTitleActivity::class.java, "/lottery/dial")).setup().get()
        activity.title = "Lucky wheel"
        assertEquals("Lucky wheel", activity.binding.appBar.toolbar.title)
        assertEquals(activity.binding.container.id, activity.getContainerId())
    }

    @Test
    fun aContainerGivenNoPageCloses() {
        val none = Robolectric.buildActivity(FragmentContainerActivity::class.java,
            intentFor(FragmentContainerActivity::class.java, null)).setup().get()
        assertTrue(none.isFinishing)
    }
}
