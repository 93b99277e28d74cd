/*
 * Shows the device's connection state in a header and a three-column grid of menu entries.
 * Observers registered in initObserver set an icon and status text from the network type, then a
 * title and action-button label from a chain of location, permission and Wi-Fi checks. Taps on the
 * action button and on menu entries go to the WifiScanViewModel (mModel), which is scoped to the
 * activity so other fragments in it share the same instance. The WifiScanIndicator is created
 * lazily and detached from its parent after the button's first layout and again in onDestroyView.
 */
package app.scenes.home.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.crypto.codec.StringDecoder
import app.crypto.text.StringCodec
import app.network.receiver.NetworkManagerProvider
import app.core.nav.gate.setDebouncedClickListener as setOnSingleClickListener
import app.util3.LocationUtils
import app.util3.WifiUtils
import app.util3.launch
import app.wifi.notify.DebugLog as WifiLog
import app.wifi.scan.ui.OpenWifiActivityCoroutine
import app.wifi.scan.ui.ValidateWifiCoroutine
import app.wifi.scan.ui.WifiScanViewModel
import app.wifi.scan.ui.WifiViewModelFactory
import com.drakeet.multitype.MultiTypeAdapter
import app.tools.viewmodel.ToolsViewModel
import app.tools.viewmodel.ToolsViewModelFactory
import app.home.viewmodel.HomeSharedViewModel
import app.home.viewmodel.HomeSharedViewModelFactory
import app.menu.model.MenuEntry
import app.analytics.gate.EmulatorDetector
import ui.base.binding.BaseBindingFragment
import app.scenes.home.R
import app.scenes.home.databinding.WifiFragmentWifiHeaderBinding
import app.scenes.home.ui.binder.MenuEntryBinder
import app.scenes.widget.indicator.WifiScanIndicator
import com.vellafen.baselib.view.anim.ZoomAnimator
import com.vellafen.sceneslib.manager.network.ConnectInfo

class WifiHeaderFragment : BaseBindingFragment<WifiFragmentWifiHeaderBinding, WifiScanViewModel>() {
    override fun getLayoutId() = R.layout.wifi_fragment_wifi_header
    /**
     * Created only when .value is first read, and later reads return that same indicator.
     */
    private val animatorLazy = lazy { WifiScanIndicator() }

    /**
     * Scoped to the activity, so requireActivity throws if this is first read while the fragment
     * is detached.
     */
    val toolsViewModel by lazy {
        ViewModelProvider(requireActivity(), ToolsViewModelFactory()).get(ToolsViewModel::class.java)
    }

    /** The home's view model, which keeps a clicked menu entry's state. */
    val headerViewModel by lazy {
        ViewModelProvider(requireActivity(), SceneComponentFactory()).get(SceneComponent::class.java)
    }

    private val homeSharedViewModel by lazy {
        ViewModelProvider(requireActivity(), HomeSharedViewModelFactory()).get(HomeSharedViewModel::class.java)
    }

    /**
     * Built once, on first access. A binder callback passes the entry to handleWifiState with a
     * null third argument and then redraws every item. Item clicks go to an ItemClickHandler that
     * wraps this fragment in Host and holds this same adapter.
     */
    val menuAdapter: MultiTypeAdapter by lazy {
        val adapter = MultiTypeAdapter()
        adapter.register(MenuEntry::class, MenuEntryBinder { entry ->
            mModel.handleWifiState(requireActivity(), entry, null)
            adapter.notifyDataSetChanged()
        }.also { it.onItemClickListener = ItemClickHandler(Host(this), adapter) })
        adapter
    }

    /**
     * Each call asks the activity's ViewModelProvider, so it returns the same instance for as long
     * as that activity lives.
     */
    override fun getViewModel(): WifiScanViewModel {
        return ViewModelProvider(requireActivity(), WifiViewModelFactory()).get(WifiScanViewModel::class.java)
    }

    override fun initObserver() {
        super.initObserver()
        // Tied to the view lifecycle, so updates stop when the view is destroyed. Each emission
        // first sets the icon and status text from the type, then the title and button label.
        NetworkManagerProvider.getNetworkManager().connectionChange.observe(this.viewLifecycleOwner, Observer { info ->
            WifiLog.log(StringDecoder.decode(byteArrayOf(), 23), StringCodec.decode(byteArrayOf(), 69) + info)
            // Mapped by the position of the constant in ConnectInfo.NetworkType
            when (info.type) {
                ConnectInfo.NetworkType.WIFI -> showConnected()
                ConnectInfo.NetworkType.MOBILE -> showCellular()
                else -> showNotConnected()
            }
            // Checked in a fixed order, and only the first failing check sets the text. For
            // example, with location off and Wi-Fi off, only the location-off title and label are
            // shown, whatever info.type is.
            if (!LocationUtils.isLocationEnabled) {
                mBinding.statusTitle.setText(StringCodec.decode(byteArrayOf(), 63))
                mBinding.actionButton.setText(StringCodec.decode(byteArrayOf(), 166))
            } else if (!LocationUtils.isPermissionGranted) {
                mBinding.statusTitle.setText(StringDecoder.decode(byteArrayOf(), 254))
                mBinding.actionButton.setText(StringCodec.decode(byteArrayOf(), 2))
            } else if (!WifiUtils.isWifiEnabled2()) {
                mBinding.statusTitle.setText(StringCodec.decode(byteArrayOf(), 185))
                mBinding.actionButton.setText(StringDecoder.decode(byteArrayOf(), 18))
            } else if (info.type == ConnectInfo.NetworkType.NOT_CONNECTED) {
                mBinding.statusTitle.setText(StringCodec.decode(byteArrayOf(), 18))
                mBinding.actionButton.setText(StringCodec.decode(byteArrayOf(), 184))
            } else {
                mBinding.statusTitle.setText(StringCodec.decode(byteArrayOf(), 165))
                mBinding.actionButton.setText(StringCodec.decode(byteArrayOf(), 212))
            }
        })
        val actionButton = mBinding.actionButton
        var lifecycle = this.viewLifecycleOwner.lifecycle
        // Scales the button from 1.0 to 1.1 and back, bound to the view lifecycle.
        ZoomAnimator(lifecycle, actionButton, 1.0f, 1.1f, 1.0f).start()
        toolsViewModel.items.observe(this.viewLifecycleOwner, Observer {
            // The adapter is attached on the first emission, so the grid stays empty until items
            // arrive.
            if (mBinding.recyclerView.adapter == null) {
                mBinding.recyclerView.adapter = menuAdapter
            }
            val items = mutableListOf<Any>()
            // A null list leaves items empty, which clears the grid.
            it.items?.let { list -> items.addAll(list) }
            menuAdapter.items = items
            menuAdapter.notifyDataSetChanged()
        })
    }

    override fun initData() {
    }

    override fun initView() {
        // Follows the same check order as the title chain in initObserver, so the label shown
        // matches the action taken.
        mBinding.actionButton.setOnSingleClickListener {
            mModel.run {
                val aCtx = requireActivity()
                if (!LocationUtils.isLocationEnabled) {
                    // On an emulator, this opens location settings, launches
                    // OpenWifiActivityCoroutine and skips requestScan.
                    if (EmulatorDetector.isEmulator()) {
                        LocationUtils.openLocationSettings()
                        // Inside run, this is mModel, so the coroutine is launched against the
                        // view model.
                        launch(this) { OpenWifiActivityCoroutine()() }
                        return@run
                    }
                    requestScan(aCtx)
                } else if (!LocationUtils.isPermissionGranted) {
                    LocationUtils.startPackageActivity()
                } else if (WifiUtils.isWifiEnabled2()) {
                    // Takes the same path as a menu tap, with a MenuEntry built from 12.
                    handleWifiState(aCtx, MenuEntry(12), null)
                } else {
                    launch(this) { ValidateWifiCoroutine(this)() }
                }
            }
        }
        // Runs once the button has been laid out
        mBinding.actionButton.run {
            var root = this
            // If the button is already laid out with no layout pending, the indicator is detached
            // at once and no listener is added.
            if (root.isLaidOut && !root.isLayoutRequested) {
                animatorLazy.value.removeFromParent(null)
                return@run
            }
            var current = root
            var onLayoutChangeListener = object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes it fire only once, not on every later
                    // layout.
                    current.removeOnLayoutChangeListener(this)
                    animatorLazy.value.removeFromParent(null)
                }
            }
            current.addOnLayoutChangeListener(onLayoutChangeListener)
        }
        // Three columns, so menu entries fill rows of three.
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
    }

    /**
     * Sets only the icon and status text, and leaves the title and button label to the observer.
     */
    fun showNotConnected(): Unit {
        mBinding.statusIcon.setImageResource(R.drawable.ic_home_wifi_notconnect)
        mBinding.statusText.setText(StringDecoder.decode(byteArrayOf(), 240))
    }

    fun showConnected(): Unit {
        mBinding.statusIcon.setImageResource(R.drawable.ic_home_wifi_connected)
        mBinding.statusText.setText(StringDecoder.decode(byteArrayOf(), 248))
    }

    /**
     * Unlike the other show methods, this one also overwrites statusTitle.
     */
    fun showNoNetwork(): Unit {
        mBinding.statusIcon.setImageResource(R.drawable.ic_home_wifi_nonetwork)
        mBinding.statusText.setText(StringDecoder.decode(byteArrayOf(), 255))
        mBinding.statusTitle.setText(StringCodec.decode(byteArrayOf(), 13))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading .value creates the indicator if it was never created, then detaches it.
        animatorLazy.value.removeFromParent(null)
    }

    override fun onResume() {
        super.onResume()
        // Asks the network manager to refresh on every resume, including the return from a
        // settings screen opened by the action button.
        NetworkManagerProvider.getNetworkManager().refresh()
    }

    fun showCellular() {
        mBinding.statusIcon.setImageResource(R.drawable.ic_home_wifi_celluarn)
        mBinding.statusText.setText(StringCodec.decode(byteArrayOf(), 19))
    }

    /** The header as its menu's click handler reaches it. */
    class Host(val fragment: WifiHeaderFragment)

    companion object {
        const val defaultIndex = 0
    }
}
