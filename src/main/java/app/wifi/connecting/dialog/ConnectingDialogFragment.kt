/*
 * Shows a connecting dialog for one network, taking the network and a message from a process-wide
 * SettingsHolder rather than from fragment arguments. newInstance fills that holder, and
 * createBinding reads it back into state and connectingMessage, so newInstance has to run before
 * the view is created. onActivityCreated then either dismisses with a toast when no network was
 * found, or starts a connect coroutine alongside a 30-second timeout. After that it subscribes to
 * device, status, progress, SSID and connection-state LiveData, with this fragment as lifecycle
 * owner.
 */
package app.wifi.connecting.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.crypto.codec.StringDecryptorHelper
import app.list.adapter.TypedItemAdapter
import app.network.receiver.NetworkManagerProvider
import app.network.receiver.WifiInfo2 as WifiInfo
import app.progress.toast.ToastUtils
import app.ui.dialog.binding.IntBindingDialogFragment
import com.base.android.app.common.store.SettingsHolder
import core.arch.base.ui.live.observer.ObserverWrapper
import app.util3.launchScoped
import app.wifi.databinding.WifiDialogConnectingBinding
import app.wifi.connecting.ConnectingWifiAdapter as WifiItemBinder
import app.wifi.model.ConnectingState
import app.layout.tiles.WifiItemModel
import app.wifi.scan.ui.WifiScanViewModel
import app.wifi.scan.ui.WifiViewModelFactory
import app.wifi.notify.DebugLog as EventLogger
import kotlinx.coroutines.delay
import oO00o0.oOO0OO00.oO0oOO0O

class ConnectingDialogFragment : IntBindingDialogFragment() {

    companion object {
        init {
            // Runs once, when the class is first initialized; the returned value is not kept.
            StringDecryptorHelper.decrypt(byteArrayOf(), 108)
        }

        /**
         * The returned fragment has no arguments Bundle, so createBinding can find the network and
         * message only through the holder filled here.
         */
        fun newInstance(wifi: WifiInfo, message: String): ConnectingDialogFragment {
            val holder = settingsHolder()

            // message first: where the hidden keys read alike, the network is what stays
            val s2 = oO0oOO0O.oooooooo(byteArrayOf(), 243)
            holder.put(s2, message)
            val s1 = StringDecryptorHelper.decrypt(byteArrayOf(), 84)
            holder.put(s1, wifi)
            return ConnectingDialogFragment()
        }

        // Returns the shared holder, creating it on first use.
        private fun settingsHolder(): SettingsHolder {
            // Check-then-create on the static field, so later calls return the same instance.
            if (SettingsHolder.instance == null) {
                SettingsHolder.instance = SettingsHolder()
            }
            return SettingsHolder.instance!!
        }
    }

    lateinit var binding: WifiDialogConnectingBinding
    /**
     * Bound into the layout in createBinding; state.wifi stays null unless the holder held a
     * WifiInfo.
     */
    var state = ConnectingState()
    var connectingMessage = ""

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): ViewDataBinding {

        // Makes sure the shared holder exists before the values are read.
        settingsHolder()
        val wifiKey = StringDecryptorHelper.decrypt(byteArrayOf(), 253)
        val wifiValue = settingsHolder().get(wifiKey)
        // A missing value or one of any other type becomes null, which onActivityCreated treats as
        // failure.
        state.wifi.set(if (wifiValue is WifiInfo) wifiValue else null)
        val messageKey = StringDecryptorHelper.decrypt(byteArrayOf(), 18)
        val messageValue = settingsHolder().get(messageKey)
        // Anything that is not a String falls back to an empty message.
        connectingMessage = if (messageValue is String) messageValue else ""

        binding = WifiDialogConnectingBinding.inflate(
            inflater,
            group,
            false
        )

        // The layout reads its fields from this state object, so later changes to state.wifi reach
        // the view through the binding.
        binding.state = state

        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val wifi = state.wifi.get()
        if (wifi == null) {
            ToastUtils.show(oO0oOO0O.oooooooo(byteArrayOf(), 58))
            // Execution continues after this, so the observers below are still registered on a
            // dismissing dialog.
            dismissAllowingStateLoss()
        } else {
            val message = connectingMessage
            EventLogger.log(
                StringDecryptorHelper.decrypt(byteArrayOf(), 230),
                oO0oOO0O.oooooooo(byteArrayOf(), 173)
            )
            // Runs in the ViewModel's scope, with this fragment passed in as the target of the
            // result.
            viewModel.launchScoped {
                viewModel.connect(wifi, message, this@ConnectingDialogFragment)
            }
            // Keeps one timer per ViewModel: if onActivityCreated runs again on the same
            // fragment-scoped ViewModel, the old 30 s countdown is cancelled and a fresh one
            // starts.
            viewModel.timeoutJob?.cancel()
            viewModel.timeoutJob = viewModel.launchScoped {
                // 30 000 ms is 30 s. onConnectTimeout runs then unless this job is cancelled
                // first.
                delay(30_000L)
                viewModel.onConnectTimeout(this@ConnectingDialogFragment)
            }
        }

        viewModel.devices.observe(this, ListItemsObserver(this))
        viewModel.statusLiveData.observe(this, AdapterRefreshObserver(this))
        viewModel.progressLiveData.observe(this, ProgressObserver(this))
        val ssidLiveData = NetworkManagerProvider.get().ssid
        val ssidObserver = SsidObserver(this)
        ssidLiveData.observe(
            this,
            ObserverWrapper(
                ssidObserver
            )
        )
        // states reported after the dialog opened: the LiveData hands the last one to each new observer
        val stateObserver = ConnectStateObserver<app.network.receiver.ConnectionInfo>(this)
        // Worked case: if the value is A when the dialog opens, the replayed A is skipped and a
        // later B is delivered. Because the check compares identity, the same A object posted
        // again would also be skipped, while an equal but new object would pass.
        val lastState = NetworkManagerProvider.get().connectState.value
        NetworkManagerProvider.get().connectState.observe(this) { if (it !== lastState) stateObserver.onChanged(it) }

        // The default orientation of LinearLayoutManager is vertical.
        val layoutManager = LinearLayoutManager(requireContext())
        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.layoutManager = layoutManager
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only touches outside are ignored; other cancel paths keep the base dialog's behaviour.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    val activityViewModel: WifiScanViewModel by lazy {
        // Activity-scoped, so it is shared with the activity. It is resolved lazily and needs the
        // fragment to be attached when first read.
        ViewModelProvider(requireActivity(), WifiViewModelFactory()).get(WifiScanViewModel::class.java)
    }

    val viewModel: ConnectingViewModel by lazy {
        // Fragment-scoped, so timeoutJob stored here outlives a view recreation of this fragment.
        ViewModelProvider(this, ConnectingViewModelFactory()).get(ConnectingViewModel::class.java)
    }

    val adapter: TypedItemAdapter by lazy {
        val itemAdapter = TypedItemAdapter()
        val itemBinder = WifiItemBinder()
        // Items of type WifiItemModel are rendered by this binder; other item types are not
        // registered here.
        itemAdapter.register(WifiItemModel::class, itemBinder)
        itemAdapter
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
