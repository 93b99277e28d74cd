/*
 * Shows a cancelable alert dialog built from the open-tools failure layout, with the layout's own
 * button closing it.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.main.cleanup.R

object FailureDialog {
    @JvmStatic
    fun showFailureDialog(context: Context) {
        val view = View.inflate(context, R.layout.cleanupx_open_tools_failure, null)
        val button = view.findViewById<View>(R.id.button) as Button
        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.show()
        // Tapping the button cancels the dialog, the same outcome as a back press.
        button.setOnClickListener(View.OnClickListener { dialog.cancel() })
    }
}
