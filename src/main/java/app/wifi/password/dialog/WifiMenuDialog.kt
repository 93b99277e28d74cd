/*
 * Shows a bottom-anchored, screen-wide dialog of actions for one Wi-Fi network. newInstance stores
 * the network in the shared DataHolder singleton and returns a bare dialog. onActivityCreated
 * later reads an entry back from that holder, binds it to the layout and fills a four-column grid
 * through a MultiTypeAdapter whose single delegate reports clicks to WifiItemListener. The holder
 * entry must be in place before the dialog's activity is created, or the dialog closes itself at
 * once.
 */
package app.wifi.password.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.dialog.binding.IntBindingDialogFragment
import com.base.android.app.common.store.SettingsHolder as DataHolder
import app.ui.base.ScreenMetrics as LayoutIds
import com.drakeet.multitype.MultiTypeAdapter
import app.wifi.notify.DebugLog
import app.core.nav.gate.setDebouncedClickListener as onClick
import app.network.receiver.WifiInfo2 as WifiInfo
import app.wifi.password.tool.R
import app.wifi.password.tool.databinding.WifiDialogMenuBinding
import app.wifi.connecting.WifiMenuAdapter as WifiMenuItemDelegate
import app.wifi.scan.ui.WifiScanViewModel
import app.wifi.scan.ui.WifiViewModelFactory
import app.layout.tiles.SavedState as CleanItem

class WifiMenuDialog : IntBindingDialogFragment() {

    /**
     * Scoped to the hosting activity through requireActivity(), so it needs the fragment attached
     * and is shared with the activity's other users of this class.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), WifiViewModelFactory())[WifiScanViewModel::class.java]
    }

    lateinit var binding: WifiDialogMenuBinding

    /**
     * Built on first access and registers a delegate for CleanItem only, so the list is meant to
     * hold CleanItem values.
     */
    val adapterLazy by lazy {
        MultiTypeAdapter().apply {
            val delegate = WifiMenuItemDelegate()
            delegate.onItemClickListener = WifiItemListener(this@WifiMenuDialog)
            register(CleanItem::class, delegate)
        }
    }

    /**
     * Filled from the holder in onActivityCreated and left null when that lookup fails.
     */
    var menuArgs: WifiInfo? = null
    override fun onWindowConfigured(window: Window) {
        window.setWindowAnimations(R.style.WifiDialogBottom2Top)
    }

    override fun getDialogWidth(): Int = LayoutIds.screenWidth()


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // The lateinit binding field is set only here, and onActivityCreated reads it, so this
        // must run first.
        return WifiDialogMenuBinding.inflate(inflater, container, false).also { binding = it }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        DebugLog.logger.log(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 112))

        // Creates the singleton on demand; the same check is repeated before the read so that
        // holder is never null.
        if (DataHolder.instance == null) {
            DataHolder.instance = DataHolder()
        }
        DataHolder.instance!!
        val key = o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 121)
        if (DataHolder.instance == null) {
            DataHolder.instance = DataHolder()
        }
        val holder = DataHolder.instance!!
        // The menu target is handed over through the shared holder by newInstance
        val info = holder.get(key) as? WifiInfo
        menuArgs = info
        // A missing entry, or one that is not a WifiInfo (the as? cast yields null), closes the
        // dialog and skips all binding.
        if (info == null) {
            dismissAllowingStateLoss()
            return
        }

        binding.menu = info

        // With four columns, the six connected items fill one row plus two cells, while the three
        // disconnected items fit in one row.
        val layoutManager = GridLayoutManager(context, 4)
        val recycler = binding.recycler
        recycler.layoutManager = layoutManager
        binding.button.onClick {
            DebugLog.logger.log(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 200))
            dismiss()
        }
        val result = ArrayList<Any>()
        // A connected network offers more actions than a disconnected one
        if (menuArgs?.connected == true) {
            result.add(CleanItem(12))
            result.add(CleanItem(11))
            result.add(CleanItem(9))
            result.add(CleanItem(4))
            result.add(CleanItem(1005))
            result.add(CleanItem(1007))
        } else {
            result.add(CleanItem(1008))
            result.add(CleanItem(11))
            result.add(CleanItem(1005))
        }
        val adapter = binding.recycler
        // adapterLazy is attached only when this call yields null, but its items are replaced
        // either way.
        if (o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.oO000OO0(byteArrayOf(), 3, adapter) == null) {
            binding.recycler.adapter = adapterLazy
        }

        adapterLazy.items = result
        // Redraws every cell because no per-item change is reported.
        adapterLazy.notifyDataSetChanged()
    }

    /**
     * Anchors the window at the bottom, matching the bottom-to-top animation set in
     * onWindowConfigured.
     */
    override val gravity: Int get() {
        return Gravity.BOTTOM
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object {
        init {
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 139)
        }

        fun newInstance(menu: WifiInfo): WifiMenuDialog {
            if (DataHolder.instance == null) {
                DataHolder.instance = DataHolder()
            }
            // The entry is written before the dialog exists, so it is present when
            // onActivityCreated reads the holder.
            val holder = DataHolder.instance!!
            holder.put(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 39), menu)
            return WifiMenuDialog()
        }
    }


}
