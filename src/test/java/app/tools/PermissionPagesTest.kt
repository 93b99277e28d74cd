/*
 * Covers two permission screens. The guide page must finish when its empty area is tapped. The
 * permission dialog's allow button must open a page aimed at this package, record the asked
 * permission key in the kv_settings preferences and dismiss the dialog.
 */
package app.tools

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.permission.dialog.PermissionDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import permission.guide.PermissionGuideActivity

@RunWith(RobolectricTestRunner::class)
class PermissionPagesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theGuidePageClosesOnATapAnywhere() {
        // opened the way the Wi-Fi page's permission step opens it
        val intent = Intent(context, PermissionGuideActivity::class.java)
        val page = Robolectric.buildActivity(PermissionGuideActivity::class.java, intent).setup().get()

        page.emptyView.performClick()

        assertTrue(page.isFinishing)
    }

    @Test
    fun theDialogOpensTheAppSettingsPageAndKeepsTheAnswer() {
        // The guide page, built without an intent, serves only as the dialog's host.
        val host = Robolectric.buildActivity(PermissionGuideActivity::class.java).setup().get()
        val dialog = PermissionDialogFragment()
        dialog.showPermission(host.supportFragmentManager, "location", "Location")
        // Showing the dialog commits its transaction asynchronously, so the looper is idled before
        // the dialog's view is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        dialog.requireView().findViewById<TextView>(app.scenes.permission.R.id.allow_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val settings = shadowOf(context).nextStartedActivity
        // The started intent's URI must have this package's name as its scheme-specific part.
        assertEquals(context.packageName, settings.data!!.schemeSpecificPart)
        assertTrue(context.getSharedPreferences("kv_settings", Context.MODE_PRIVATE).contains("location"))
        assertTrue(host.supportFragmentManager.fragments.none { it is PermissionDialogFragment })
    }
}
