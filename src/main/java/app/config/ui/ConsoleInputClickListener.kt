package app.config.ui

import android.content.DialogInterface
import android.widget.EditText

/**
 * The console prompt's OK button: the typed password is compared with the console's password, a hidden string
 * (not in the commit, so empty here); a match is remembered and opens the console.
 */
class ConsoleInputClickListener(private val prompt: AdPromptRunnable, private val input: EditText) : DialogInterface.OnClickListener {
    private val password = String(byteArrayOf())

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (input.text.toString() == password) {
            prompt.store.encode(prompt.prefKey, true)
            prompt.showFragmentDialog()
        }
    }
}
