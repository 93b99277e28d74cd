/*
 * Holds screen state for a cleanup page as LiveData fields and plain maps that callers read and
 * assign directly. Only the index-to-flag map has a write method: putFlag stores one entry and
 * republishes the whole map to flagState, which the flags getter exposes.
 */
package app.point.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.media.model.MediaItem
import app.cleanup.appmanager.adapter.AppCleanupAdapter
import java.math.BigDecimal

class FlagViewModel : ViewModel() {

    private val flagMap: MutableMap<Int, Boolean> = mutableMapOf()

    var entries = mutableMapOf<Int, AppCleanupAdapter>()
    var flagState = MutableLiveData<Map<Int, Boolean>>(mutableMapOf())

    var amountState = MutableLiveData(BigDecimal(0L))
    var titleState = MutableLiveData("")

    val namedFlags = mutableMapOf<String, Boolean>()
    var selectedItems = MutableLiveData<Set<MediaItem>>(mutableSetOf())
    var enabledState = MutableLiveData(false)
    var messageState = MutableLiveData("")

    /** The flags by index, as the app-size page reads them. */
    val flags get() = flagState

    /**
     * Later calls with the same index overwrite the earlier flag.
     */
    fun putFlag(index: Int, entry: Boolean) {
        flagMap[index] = entry
        // The posted value is flagMap itself, so each post hands observers the same map instance.
        flagState.value = flagMap
    }

}
