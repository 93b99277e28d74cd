/*
 * Opens PointFragment through FragmentContainerActivity by its route and checks the count text
 * against the list's item count in two set-ups. With notifications disabled there are two open
 * points; with WRITE_EXTERNAL_STORAGE granted there are none.
 */
package app.scenes.point

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import app.container.FragmentContainerActivity
import app.feature.cleanup.ui.databinding.CleanupFragmentPointBinding
import com.vellafen.module.cleanup.ui.point.PointFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The checklist page (route /cl/fragment/point): it lists the points still open and their count. */
@RunWith(RobolectricTestRunner::class)
class PointPageTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each call builds a new container activity and idles the looper so the fragment is added.
     * single() then requires a sole fragment, cast to PointFragment.
     */
    private fun openPage(): CleanupFragmentPointBinding {
        // the container's extra key is a hidden (empty) name
        val intent = Intent(app, FragmentContainerActivity::class.java).putExtra("", "/cl/fragment/point")
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.single() as PointFragment
        return page.mBinding
    }

    @Test
    fun openPointsAreListedAndCounted() {
        // Set on the notification shadow before the page opens, so the count it shows follows it.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val binding = openPage()
        assertEquals("2", binding.countText.text.toString())
        assertEquals(2, binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun noPointIsLeftOnceEachIsDone() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val binding = openPage()
        assertEquals("0", binding.countText.text.toString())
        assertEquals(0, binding.recyclerView.adapter!!.itemCount)
    }
}
