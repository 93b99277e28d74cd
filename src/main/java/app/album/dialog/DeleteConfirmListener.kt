/*
 * On confirm, deletes each of the dialog's items off the main thread, then tells the listener and
 * dismisses the dialog.
 */
package app.album.dialog

import android.view.View
import app.gallery.dialog.task.SerialExecutor
import app.gallery.remove.impl.CompletelyDeleteJob
import app.gallery.remove.impl.RecycleHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteConfirmListener(private val dialog: CleanupConfirmDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        GlobalScope.launch(Dispatchers.IO) {
            dialog.items.forEach {
                // Each item gets a fresh SerialExecutor, so its job runs at once inside execute,
                // one after another.
                SerialExecutor().execute(CompletelyDeleteJob(RecycleHolder(it)))
            }
            // The listener call and dismiss run on Main, only after every job above has returned.
            withContext(Dispatchers.Main) {
                dialog.listener?.delete()
                dialog.dismiss()
            }
        }
    }
}
