/*
 * Adds the weather tab's TqHomeFragment, made by its page brand, to a plain activity and checks
 * what it has set up once created. HomeFlags.created is set, the toolbar has a background, a
 * WeatherDetailFragment is its only child, and a weatherEmpty view exists. Setting the view
 * model's liveData to true then makes the refresh view visible.
 */
package app.games

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.fragment.WeatherDetailFragment
import app.ui.state.HomeFlags
import cn.vxandroidqgx.enctsalloy.R
import com.zalnenor.defaultweathercommon.ui.TqHomeFragment
import core.app.main.page.brand.entry.WeatherPageBrand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeatherHomeTest {
    @Test
    fun weatherTabShowsItsHomeAndOffersRefresh() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = WeatherPageBrand().createPage() as TqHomeFragment
        // commitNow creates the fragment and its view before returning; the idle then runs what
        // the fragment posted.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(HomeFlags.created.get())
        assertNotNull(page.binding().toolbar.background)
        // single() fails on zero children or several, so exactly one child fragment must be
        // present.
        assertTrue(page.childFragmentManager.fragments.single() is WeatherDetailFragment)
        assertNotNull(page.requireView().findViewById<View>(R.id.weatherEmpty))

        // The idle afterwards lets any work the observer posts run before the refresh view's
        // visibility is read.
        page.viewModel().liveData.value = true
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, page.binding().refresh.visibility)
    }
}
