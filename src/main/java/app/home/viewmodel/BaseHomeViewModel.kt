/*
 * Holds the home screen's loaded layout in an observable. When a scene status is refreshed, it
 * stamps the update time, redraws the adapter row if the status was marked dirty, and saves one
 * list of the current layout through the repository's store. The status's type decides which list
 * is saved.
 */
package app.home.viewmodel

import androidx.recyclerview.widget.RecyclerView
import app.layout.tiles.LayoutSpec
import app.model.DefaultConfig
import app.model.RequestConfig
import app.model.SceneStatus
import app.report.device.FlagCallback
import app.tabs.data.model.TabModel
import app.util3.launch
import app.crypto.codec.StringDecryptorHelper
import app.wifi.data.WifiComponent
import common.observable.ObservableValue
import ui.base.binding.BaseViewModel

open class BaseHomeViewModel(open val repository: WifiComponent) : BaseViewModel() {

    companion object {
        init {
            StringDecryptorHelper.decode(byteArrayOf(), 247)
        }
    }

    val lazyState by lazy {
        TabModel()
    }

    /**
     * Stays null until a layout is published, and while it is null refreshItem saves nothing.
     */
    val resultLiveData: ObservableValue<LayoutSpec> =
        ObservableValue()

    private val callback: FlagCallback =
        object : FlagCallback {
            override fun onResult(flag: Boolean) {

            }
        }

    fun refreshItem(
        adapter: RecyclerView.Adapter<*>,
        i: Int,
        status: SceneStatus
    ) {
        status.updateTime = System.currentTimeMillis()
        // The flag is cleared before notifying, so a repeated call with no new change does not
        // redraw the row again.
        if (status.dirty) {
            status.dirty = false
            adapter.notifyItemChanged(i)
        }
        // Persist the list that matches the status type; stop when no layout is loaded yet
        launch(this) {
            when(status) {
                is DefaultConfig -> {
                    repository.store.saveCells(resultLiveData.value?.cells ?: return@launch)
                }
                is RequestConfig -> {
                    repository.store.saveRightItems(resultLiveData.value?.rightItems ?: return@launch)
                }
                else -> {
                    repository.store.saveLeftItems(resultLiveData.value?.leftItems ?: return@launch)
                }
            }
        }
    }

}
