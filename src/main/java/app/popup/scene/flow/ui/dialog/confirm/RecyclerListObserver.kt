/*
 * Pushes each emitted list into the dialog's adapter, attaching the adapter to the RecyclerView
 * first if needed.
 */
package app.popup.scene.flow.ui.dialog.confirm

import app.popup.scene.flow.list.databinding.DialogListBinding
import androidx.lifecycle.Observer

class RecyclerListObserver<T>(val task: ConfirmDialog) : Observer<T> {

    override fun onChanged(value: T) {
        // Unchecked cast: a value that is not a List throws ClassCastException here.
        val items = value as List<Any>

        val binding = (task.binding as DialogListBinding)
        val recyclerView = binding.recyclerView

        // attach the adapter only once
        if (o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o00oOo(
                byteArrayOf(), 190,
                recyclerView
            ) == null
        ) {
            (task.binding as DialogListBinding).recyclerView.setAdapter(
                task.adapter
            )
        }

        task.adapter.updateItems(items)
        // Redraws the whole list after every emission, since no finer change events are sent.
        task.adapter.notifyDataSetChanged()
    }
}
