/*
 * Robolectric tests that drive AdClickHandler through ViewModelFactory. One test checks what a
 * single click on a badged menu item does to the item, to the handler's menuItem value and to the
 * toast queue. The other checks that the factory throws for a model class it does not build.
 */
package app.ad.click.action

import android.os.Looper
import androidx.lifecycle.ViewModel
import org.robolectric.RuntimeEnvironment
import app.clean.tx.list.MenuItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The tools menu's click handler: a click clears the item's badge and reports its index; a tool the config leaves off shows a toast. */
@RunWith(RobolectricTestRunner::class)
class AdClickHandlerTest {

    @Test
    fun clickClearsBadgeAndToastsWhenToolIsOff() {
        val handler = ViewModelFactory().create(AdClickHandler::class.java)
        val item = MenuItem(0, "lottery", iconUrl = "x", badgeCount = 3)
        handler.list = listOf(item)

        handler.handleAdAction(RuntimeEnvironment.getApplication(), 2, item)
        // Runs the work posted to the main looper, so the value and toast from the click are in
        // place before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, item.badgeCount)
        assertEquals("", item.iconUrl)
        // The reported value is the position passed to the click (2), not the item's own first
        // field (0).
        assertEquals(2, handler.menuItem.value)
        assertNotNull(ShadowToast.getLatestToast())
    }

    @Test(expected = IllegalArgumentException::class)
    fun factoryRejectsOtherModels() {
        // OtherModel is a plain ViewModel unknown to the factory, so create must throw
        // IllegalArgumentException.
        ViewModelFactory().create(OtherModel::class.java)
    }

    class OtherModel : ViewModel()
}
