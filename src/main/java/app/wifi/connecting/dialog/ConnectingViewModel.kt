/*
 * Holds the entry list for the connecting dialog and the LiveData it observes: devices for the
 * entries, statusLiveData for the id of an entry whose state changed, and progressLiveData for
 * progress. Init seeds three entries of types 1, 2 and 3. The connecting extension and
 * connectFinish then update their states, and connectFinish dismisses the dialog.
 */
package app.wifi.connecting.dialog

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import app.crypto.codec.StringDecryptorHelper
import app.crypto.text.StringDecoder
import app.layout.tiles.WifiItemModel
import app.util3.launch
import app.wifi.data.WifiRepository
import app.network.receiver.WifiInfo2
import kotlinx.coroutines.Job
import ui.base.binding.BaseViewModel

class ConnectingViewModel(val repository: WifiRepository) : BaseViewModel() {

    companion object{
        const val DEFAULT_TYPE = 0
    }

    val devices:MutableLiveData<List<WifiItemModel>> = MutableLiveData()
    val statusLiveData = MutableLiveData<Int>()
    val progressLiveData = MutableLiveData<Float>()
    var job: Job? = null
    /** Closes the dialog when connecting takes too long. */
    var timeoutJob: Job? = null
    init {
        //先初始化设备连接类型
        val list = mutableListOf<WifiItemModel>()
        list.add(WifiItemModel(type = 1, name = StringDecoder.decode(byteArrayOf(), 155)))
        list.add(WifiItemModel(type = 2, name = StringDecoder.decode(byteArrayOf(), 104)))
        list.add(WifiItemModel(type = 3, name = StringDecryptorHelper.decrypt(byteArrayOf(), 157)))
        // This is set synchronously, so currentDevices returns the seeded list right after
        // construction.
        devices.value = list
    }

    fun currentDevices(): List<WifiItemModel>? {
        return devices.value
    }

    /** Joins [wifi] with [password], the dialog following the steps. */
    suspend fun connect(wifi: WifiInfo2, password: String, dialog: DialogFragment) = connecting(wifi, password, dialog)

    /** The wait is over: the connection timed out. */
    suspend fun onConnectTimeout(dialog: ConnectingDialogFragment) = connectTimeout(this, 0L, dialog)

    override fun onCleared() {
        job?.cancel()
    }

   /**
    * Only the type-3 entry changes: it gets state 3 when isFinished is true, else 2. Its id is
    * posted before the dialog is dismissed with state loss allowed, so dismissal still proceeds
    * after the host has saved its state.
    */
   fun connectFinish(dialog: DialogFragment,isFinished:Boolean){
        launch(this) {
            currentDevices()?.forEach {
                when(it.type){
                    3 ->{
                        if(isFinished){
                            it.state = 3
                        }else{
                            it.state = 2
                        }
                        statusLiveData.value = it.id

                    }
                }
            }
            dialog.dismissAllowingStateLoss()
        }
    }


}
