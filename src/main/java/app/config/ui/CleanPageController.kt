/*
 * Base for a dialog that shows a list of console items. In onActivityCreated it loads the items in
 * a coroutine, shows them in a vertical RecyclerView with dividers, then starts one coroutine per
 * item to refresh its summary. Items are registered through addItem, which stores each item's list
 * index as its position and attaches changeListener. When an item finishes checkState it calls
 * that listener, which redraws the item's row through the adapter. Clicks reach the item's
 * onItemClick through ConsoleViewHolder.
 */
package app.config.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.R
import app.config.databinding.ConsoleItemBinding
import app.ui.dialog.binding.IntBindingDialogFragment
import app.ui.dialog.binding.DialogAwardDoubleRedPacketBinding
import app.ui.dialog.binding.ListViewHolder
import app.core.di.AppComponentHolder
import app.ui.base.ScreenMetrics
import app.ui.dialog.widget.drawable.ConsoleDecorationPaint
import app.config.ConfigScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.Consumer
import lib.core.util.helper.CloseFinallyHelper
import androidx.recyclerview.widget.DividerItemDecoration

abstract class CleanPageController : IntBindingDialogFragment() {

    // Screen width minus a 48dp margin
    override fun getDialogWidth() = ScreenMetrics.screenWidth() - (context?.let { CloseFinallyHelper.dpToPx(it, 48) } ?: 48)

    /**
     * 85% of screen height, e.g. 2000px gives 1700.
     */
    override fun getWrapHeight() = (ScreenMetrics.screenHeight() * 0.85f).toInt()

    /**
     * Assigned only after loadItems returns, so changeListener must not fire before then or the
     * lateinit read throws.
     */
    lateinit var adapter: DialogAwardDoubleRedPacketBinding<ConsoleViewHolder, ConsoleItem>

    /**
     * The position is the list size before the add, so the third item gets 2. It matches the
     * adapter row only if the same list, in this order, is what loadItems returns.
     */
    fun addItem(list: MutableList<ConsoleItem>, item: ConsoleItem) {
        item.position = list.size
        item.listener = changeListener
        list.add(item)
    }

    /** [addItem] as called on the list. */
    @JvmName("addItemTo")
    fun MutableList<ConsoleItem>.addItem(item: ConsoleItem) = addItem(this, item)

    abstract val recyclerView: RecyclerView

    abstract suspend fun loadItems(): ArrayList<ConsoleItem>

    /**
     * Null items are ignored. The row redrawn is the item's stored position, not a lookup in the
     * adapter.
     */
    val changeListener = Consumer<ConsoleItem> {
        it?.run { adapter.notifyItemChanged(position) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // lifecycleScope cancels this work, and the child launches below, when the fragment's
        // lifecycle is destroyed.
        lifecycleScope.launch {
            val items = loadItems()
            adapter = ConsoleAdapter(requireContext(), items)
            val view = recyclerView
            view.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            view.adapter = adapter
            view.addItemDecoration(DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL).apply {
                // The ARGB literal is beyond Int range, so it is written as a Long and narrowed
                // with toInt, keeping the same bits.
                setDrawable(ConsoleDecorationPaint(1).apply { color = 0xFFE9E9E9L.toInt() })
            })
            // Each item refreshes its own state independently
            items.forEach {
                // These start after adapter is set, so every listener callback finds it
                // initialised.
                lifecycleScope.launch { it.checkState() }
            }
        }
    }

    abstract class ConsoleItem(text: CharSequence) {
        var title = text
        var summary: CharSequence = ""
        var tag: String = ""
        /**
         * -1 until addItem gives the item its index.
         */
        var position: Int = -1
        var listener: Consumer<ConsoleItem>? = null
        /**
         * Resolved from AppComponentHolder on every read.
         */
        val appContext: Context get() = AppComponentHolder.baseAppComponent.context
        abstract suspend fun checkState()
        open fun onItemClick(context: Context?, position: Int) {}
    }

    abstract class StateItem(text: CharSequence) : ConsoleItem(text) {
        // shown where an item finds no value
        val defaultValue: CharSequence = ""
        override suspend fun checkState() {
            // loadSummary runs on ConfigScope.dispatcher. The assignment and the listener call
            // then run back on the caller's context.
            summary = withContext(ConfigScope.dispatcher) { loadSummary() }
            listener?.accept(this)
        }

        abstract suspend fun loadSummary(): CharSequence
    }

    /** A [StateItem] whose summary is its value. */
    abstract class ValueItem(text: CharSequence) : StateItem(text) {
        override suspend fun loadSummary(): CharSequence = getValue()

        abstract suspend fun getValue(): CharSequence
    }

    class ConsoleViewHolder(private val binding: ConsoleItemBinding) : ListViewHolder(binding)
        , View.OnClickListener {

        override fun onBind(item: Any, position: Int) {
            bind(item as ConsoleItem)
        }

        fun bind(item: ConsoleItem) {
            binding.bind(item)
            binding.container.setOnClickListener(this)
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            // NO_POSITION while the holder is being removed or a layout is pending, so such clicks
            // are dropped.
            val bindingAdapterPosition = adapterPosition
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            // The click is skipped if the binding has no item.
            binding.item?.onItemClick(v?.context, bindingAdapterPosition)
        }
    }

    class ConsoleAdapter(context: Context, list: List<ConsoleItem>) : DialogAwardDoubleRedPacketBinding<ConsoleViewHolder, ConsoleItem>(context, list) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsoleViewHolder {
            return ConsoleViewHolder(ConsoleItemBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: ConsoleViewHolder, position: Int) {
            // A null item leaves the holder showing whatever it was last bound to.
            getItem(position)?.let {
                holder.bind(it)
            }
        }
    }
}
