/*
 * Tests two console dialogs shown over the home activity. Both list rows through a ConsoleAdapter
 * whose contents load off the main thread, so each test polls against a five-second deadline while
 * idling the main looper. The first test stores a config with channel id 7, expects that value in
 * the second of three rows, then toggles the checkbox and reads the pref back. The second looks
 * for one known bundled asset name among the listed files. The session is reset after each test.
 */
package app.config.ui

import android.os.Looper
import app.config.databinding.NqdtLayoutConsoleBinding
import app.config.online.OnlineConfigData
import app.config.online.SessionManager
import com.common.lib.base.data.local.prefs.Prefs
import app.config.keys.PrefKeys
import app.main.MainActivity
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsolePageTest {

    @After
    fun resetSession() {
        SessionManager.storeSession(SessionManager.emptySession)
    }

    @Test
    fun consoleListsTheChannelConfigAndItsSwitchIsKept() {
        // The config's c.id of 7 is the value the second row must show once loaded.
        SessionManager.storeSession(Gson().fromJson("""{"c":{"id":7}}""", OnlineConfigData::class.java))
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = ConsoleListFragment2()
        page.show(home.supportFragmentManager, "console")
        shadowOf(Looper.getMainLooper()).idle()

        // each row loads its value off the main thread, then shows it
        val deadline = System.currentTimeMillis() + 5000
        fun rows() = (page.recyclerView.adapter as? CleanPageController.ConsoleAdapter)
        // Loops until row 1's summary reads 7 or five seconds pass; if the deadline wins, the
        // asserts after the loop fail.
        while ((rows()?.getItem(1)?.summary?.toString() != "7") && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(3, rows()!!.itemCount)
        assertEquals("7", rows()!!.getItem(1)!!.summary.toString())

        val binding = page.dialogBinding as NqdtLayoutConsoleBinding
        assertFalse(binding.checkBox.isChecked)
        // Each click writes the new checked state to Prefs at once. Reading with the opposite
        // default proves a value was stored rather than the fallback returned.
        binding.checkBox.performClick()
        assertTrue(Prefs.getBoolean(PrefKeys.CONSOLE_SWITCH, false))
        binding.checkBox.performClick()
        assertFalse(Prefs.getBoolean(PrefKeys.CONSOLE_SWITCH, true))
        page.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

@RunWith(RobolectricTestRunner::class)
class VersionConsolePageTest {

    @Test
    fun versionConsoleListsTheBundledFiles() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = WbVerConsoleFragment()
        page.show(home.supportFragmentManager, "version")
        shadowOf(Looper.getMainLooper()).idle()

        // the file list is read off the main thread; a name without a dash shows the default value
        val deadline = System.currentTimeMillis() + 5000
        fun rows() = (page.recyclerView.adapter as? CleanPageController.ConsoleAdapter)
        // Waits only until the adapter is attached, then reads every row's title.
        while (rows() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val titles = (0 until rows()!!.itemCount).map { rows()!!.getItem(it)!!.title.toString() }
        // Passing titles.toString() as the message prints the whole list if the asset name is
        // missing.
        assertTrue(titles.toString(), "scenes_anim.json" in titles)
        page.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
