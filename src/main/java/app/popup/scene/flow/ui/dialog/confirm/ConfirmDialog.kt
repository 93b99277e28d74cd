/*
 * Shows a list of items in a dialog and reports the user's confirm or cancel. onCreateView
 * inflates DialogListBinding, sets up the list, and wires both buttons to answer. It also observes
 * items for the view's lifetime through RecyclerListObserver. A button press passes the choice to
 * a BooleanResultConsumer built on this dialog, then dismisses it.
 */
package app.popup.scene.flow.ui.dialog.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.popup.scene.flow.list.databinding.DialogListBinding
import java.util.function.BiConsumer

/** The popup flow's list dialog: shows [items] and hands the user's yes or no, once, to [callback]. */
class ConfirmDialog : DialogFragment() {
    var callback: BiConsumer<ConfirmDialog, Boolean>? = null
    lateinit var binding: ViewDataBinding
    val adapter = ItemListAdapter()
    val items = MutableLiveData<List<Any>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val listBinding = DialogListBinding.inflate(inflater, container, false)
        binding = listBinding
        listBinding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        listBinding.confirmBtn.setOnClickListener { answer(true) }
        listBinding.cancelBtn.setOnClickListener { answer(false) }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. A list set
        // before the view exists is delivered when observation starts.
        items.observe(viewLifecycleOwner, RecyclerListObserver(this))
        return listBinding.root
    }

    private fun answer(confirmed: Boolean) {
        // The answer is handed over before dismissing, and dismissAllowingStateLoss lets the
        // dialog close even after state is saved.
        BooleanResultConsumer<Boolean>(this).accept(confirmed)
        dismissAllowingStateLoss()
    }

    /** Rows of the dialog's list: each item's text. */
    class ItemListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<Any> = emptyList()

        fun updateItems(list: List<Any>) {
            items = list
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = items[position].toString()
        }

        override fun getItemCount(): Int = items.size
    }
}
