/*
 * Runs the web pipe's fragments inside a plain AppCompatActivity. The toolbar must show the title
 * from the stored route params and close the host from its back button. The web page must spend
 * back presses on its history before letting the host close. The web page activity must finish at
 * once when no params are stored.
 */
package app.web

import android.app.Activity
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.router.impl.RouteNavigator
import com.base.android.app.common.store.SettingsHolder
import com.tz.gg.pipe.web.WebFragment
import com.tz.gg.pipe.web.WebToolBarFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    private fun host(fragment: Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its views exist when this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    @Test
    fun toolbarShowsThePageTitleAndItsBackClosesThePage() {
        // the page's params, as RouteNavigator hands them on (under its hidden, here empty, key)
        SettingsHolder.instance = SettingsHolder()
        SettingsHolder.instance!![""] = RouteNavigator.RouteParams("http://localhost/news", "News")
        val toolbar = WebToolBarFragment()
        val activity = host(toolbar)
        val bar = toolbar.binding().toolbar
        assertEquals("News", bar.title)
        (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<ImageButton>().first().performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backGoesThroughThePageHistoryThenToTheHost() {
        SettingsHolder.instance = SettingsHolder()
        val page = WebFragment()
        val activity = host(page)
        val web = shadowOf(page.binding().webView)
        web.setCanGoBack(true)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, web.goBackInvocations)
        // With no history left, the page takes this press and the host does not finish.
        web.setCanGoBack(false)
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        // the page has handed back presses over: the next one closes the host
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun webPageClosesWithoutRouteParams() {
        SettingsHolder.instance = SettingsHolder()
        // Class.forName gives a Class<*>, and buildActivity needs Class<Activity>; that cast
        // cannot be checked.
        @Suppress("UNCHECKED_CAST")
        val page = Class.forName("pipe.web.activity.WebPageActivity") as Class<Activity>
        assertTrue(Robolectric.buildActivity(page).setup().get().isFinishing)
    }
}
