/*
 * Tests AdPromptRunnable, which counts its run calls over the home activity and shows a password
 * dialog on the eighth. The test presses the dialog's positive button twice, first with a wrong
 * entry and then with an accepted one, and checks whether a ConsoleListFragment2 gets added. An
 * accepted entry also stores true under the prompt's pref key, and the finally block writes false
 * back so later runs start shut.
 */
package app.config.ui

import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The hidden console over the home: the eighth tick opens the password prompt; the right password opens the console. */
@RunWith(RobolectricTestRunner::class)
class ConsolePromptTest {
    @Test
    fun eighthTickPromptsAndTheRightPasswordOpensTheConsole() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val prompt = AdPromptRunnable(home)
        try {
            // Seven runs still leave no dialog, so the count must reach eight.
            repeat(7) { prompt.run() }
            assertNull(prompt.dialog)
            prompt.run()
            val dialog = prompt.dialog!!
            assertTrue(dialog.isShowing)

            // a wrong password leaves the console shut
            val input = dialog.findViewById<EditText>(android.R.id.edit) ?: findInput(dialog)
            input.setText("x")
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(home.supportFragmentManager.fragments.none { it is ConsoleListFragment2 })

            // the password is a hidden string, empty here
            prompt.run()
            input.setText("")
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val page = home.supportFragmentManager.fragments.single { it is ConsoleListFragment2 } as ConsoleListFragment2
            // Acceptance is recorded as true under the prompt's own key in its store.
            assertEquals(true, prompt.store.decodeBool(prompt.prefKey))
            page.dismiss()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            prompt.store.encode(prompt.prefKey, false)
        }
    }

    private fun findInput(dialog: AlertDialog): EditText {
        // Depth-first search that returns the first EditText in child order, or null for any other
        // leaf view.
        fun find(view: android.view.View): EditText? = when (view) {
            is EditText -> view
            is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(dialog.window!!.decorView)!!
    }
}
