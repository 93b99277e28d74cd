/*
 * Runs one connection attempt as a suspend extension of the view model, changing entry states and
 * posting the id of each changed entry to statusLiveData.
 */
package app.wifi.connecting.dialog

import androidx.fragment.app.DialogFragment
import app.network.receiver.WifiInfo2

suspend fun ConnectingViewModel.connecting(selected: WifiInfo2,ssid: String,dialog: DialogFragment){
    //先更新类型为1的条目状态
    currentDevices()?.filter { it.type == 1 }?.forEach {
        it.state = 2
        statusLiveData.value = it.id
    }
    // On success, types 1 and 2 reach state 3 and type 3 enters state 2; on failure, connectFinish
    // is called with false.
    if(repository.wifiConnector.connect(selected,ssid)){
        //连接成功后更新各条目状态
        currentDevices()?.forEach {
            when(it.type){
                1,2 ->{
                    it.state = 3
                    it.state = 3
                    statusLiveData.value = it.id
                }
                3 ->{
                    it.state = 2
                    statusLiveData.value = it.id
                }
            }
        }
    }else{
        connectFinish(dialog,false)
    }
}
