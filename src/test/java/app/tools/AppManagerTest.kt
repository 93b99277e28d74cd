package app.tools

import android.graphics.drawable.ColorDrawable
import app.manager.AppManagerActivity
import app.media.model.MediaItem
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app manager screen (app.manager.AppManagerActivity, opened by class: its route is a hidden path).
 * Its title colour and the app entry's UUID are hidden (empty) strings, so the screen stops in onCreate
 * where it parses the colour, and no app entry can be made.
 */
@RunWith(RobolectricTestRunner::class)
class AppManagerTest {
    @Test
    fun theScreenStopsAtItsHiddenTitleColourAndAppEntriesAtTheirHiddenUuid() {
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            Robolectric.buildActivity(AppManagerActivity::class.java).setup()
        }
        assertThrows(IllegalArgumentException::class.java) {
            MediaItem("pkg", "App", ColorDrawable(), "", 0L, 0L, 0L, "", true, null)
        }
    }
}
