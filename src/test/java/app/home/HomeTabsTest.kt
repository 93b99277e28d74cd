package app.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import app.main.MainActivity
import app.ui.task.TaskFragment
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.zalnenor.defaultweathercommon.ui.TqHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** From the program's start (launcher -> director -> home), choosing a tab shows that tab's page. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    private fun startHome(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var last: Activity? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            last = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            intent = shadowOf(app).nextStartedActivity
        }
        return last as MainActivity
    }

    private fun MainActivity.choose(title: String): Fragment {
        val index = (0 until tabLayout.tabCount).first { tabLayout.getTabAt(it)!!.text == title }
        tabLayout.getTabAt(index)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(index, viewPager.currentItem)
        return supportFragmentManager.fragments.first { it.isResumed }
    }

    @Test
    fun choosingATabShowsItsPage() {
        val home = startHome()
        assertTrue(home.choose("Tasks") is TaskFragment)
        assertTrue(home.choose("Lottery") is LotteryFragment)
        assertTrue(home.choose("Weather") is TqHomeFragment)
        // a tab whose area's page is not in the build still shows, with an empty page
        assertEquals(Fragment::class.java, home.choose("Me").javaClass)
    }
}
